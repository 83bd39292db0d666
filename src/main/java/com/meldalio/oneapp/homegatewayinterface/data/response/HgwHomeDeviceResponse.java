package com.meldalio.oneapp.homegatewayinterface.data.response;

import java.util.List;

/**
 * The devices of a home, split into those connected now and those that are not.
 */
public class HgwHomeDeviceResponse {
    private List<Device> connected;
    private List<Device> disconnected;

    public List<Device> getConnected() {
        return connected;
    }

    public List<Device> getDisconnected() {
        return disconnected;
    }
}

package com.meldalio.oneapp.homegatewayinterface.data.response;

import java.io.Serializable;

/**
 * The home gateway (router) itself: model, firmware, serial number, address on the home network
 * and how long it has been online (seconds, as text).
 */
public class RouterInfo implements Serializable {
    private String model;
    private String firmwareVersion;
    private String serialNumber;
    private String ipAddress;
    private String onlineTime;

    public String getModel() {
        return model;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getOnlineTime() {
        return onlineTime;
    }
}

package com.meldalio.oneapp.homegatewayinterface.data.response;

import java.io.Serializable;
import java.util.List;

/**
 * The details of a home: its name and type, the router, its mesh points, its Wi-Fi networks and
 * how many devices are connected (as text, the way analytics reports it).
 */
public class HgwHomeDetailResponse implements Serializable {
    private String name;
    private String type;
    private RouterInfo router;
    private List<Mesh> meshes;
    private List<WifiData> wifi;
    private String connectedDevices;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public RouterInfo getRouter() {
        return router;
    }

    public List<Mesh> getMeshes() {
        return meshes;
    }

    public List<WifiData> getWifi() {
        return wifi;
    }

    public String getConnectedDevices() {
        return connectedDevices;
    }
}

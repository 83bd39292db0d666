package com.meldalio.oneapp.homegatewayinterface.data.response;

import java.io.Serializable;

/**
 * A mesh point that extends the home gateway's Wi-Fi: its device id, name, and whether it is
 * online.
 */
public class Mesh implements Serializable {
    private String id;
    private String name;
    private boolean online;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return online;
    }
}

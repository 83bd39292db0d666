package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;

/**
 * The device a request comes from: its id and a description (model, OS), sent with PIN and login
 * requests.
 */
public class Device implements Serializable {

    private final String id;
    private final String info;

    public Device(String id, String info) {
        this.id = id;
        this.info = info;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }
}

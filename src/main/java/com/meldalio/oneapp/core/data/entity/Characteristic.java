package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;

/**
 * One named value of an order (for example a part of an address).
 */
public class Characteristic implements Serializable {

    private final String name;
    private final String value;

    public Characteristic(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

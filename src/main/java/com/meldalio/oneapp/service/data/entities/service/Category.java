package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * A category of add-ons a service can buy (the add-on page lists one row per category and opens
 * the category's add-ons on a tap).
 */
public class Category implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

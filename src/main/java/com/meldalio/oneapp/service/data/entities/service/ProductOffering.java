package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * An offering a service can be ordered with: its id, name and description, and whether the
 * customer has it now.
 */
public class ProductOffering implements Serializable {

    private String id;
    private String name;
    private String description;
    private boolean active;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isActive() {
        return active;
    }
}

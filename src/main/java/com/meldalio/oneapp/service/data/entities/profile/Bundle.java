package com.meldalio.oneapp.service.data.entities.profile;

import com.meldalio.oneapp.serviceinterface.data.entities.profile.BundleType;

import java.io.Serializable;

/**
 * A group of the profile's services sold together (its assets name it by bundleId).
 */
public class Bundle implements Serializable {

    private String id;
    private String name;
    private BundleType type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public BundleType getType() {
        return type;
    }
}

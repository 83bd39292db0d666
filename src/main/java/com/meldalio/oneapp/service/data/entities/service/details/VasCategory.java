package com.meldalio.oneapp.service.data.entities.service.details;

import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of a service's value-added services as the self-care page lists them: its name (the
 * title of the group's screen) and the services in it. It goes to the group's screen as an
 * argument, so it is Serializable.
 */
public class VasCategory implements Serializable {

    private String name;
    private List<ValueAddedService> services;

    public VasCategory(String name, List<ValueAddedService> services) {
        this.name = name;
        this.services = services;
    }

    public String getName() {
        return name;
    }

    /**
     * The services of the group; empty, never null.
     */
    public List<ValueAddedService> getServices() {
        return services != null ? services : new ArrayList<>();
    }
}

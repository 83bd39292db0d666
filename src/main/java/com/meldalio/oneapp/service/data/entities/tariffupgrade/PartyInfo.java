package com.meldalio.oneapp.service.data.entities.tariffupgrade;

import java.io.Serializable;

/**
 * The party (id and name) that agreed to a tariff change.
 */
public class PartyInfo implements Serializable {

    private String id;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}

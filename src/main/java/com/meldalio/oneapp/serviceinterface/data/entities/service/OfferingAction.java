package com.meldalio.oneapp.serviceinterface.data.entities.service;

import java.io.Serializable;

/**
 * An action a tariff offer comes with (such as opening the offer's web page), shown by its
 * description.
 */
public class OfferingAction implements Serializable {

    private String description;

    public String getDescription() {
        return description;
    }
}

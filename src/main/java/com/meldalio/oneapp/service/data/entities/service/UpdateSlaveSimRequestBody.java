package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * The body that renames an additional SIM card.
 */
public class UpdateSlaveSimRequestBody implements Serializable {
    @SuppressWarnings("unused") // sent as the request body's field
    private final String name;

    /**
     * @param name the SIM card's new nickname.
     */
    public UpdateSlaveSimRequestBody(String name) {
        this.name = name;
    }
}

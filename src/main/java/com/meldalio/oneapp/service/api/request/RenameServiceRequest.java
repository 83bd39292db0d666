package com.meldalio.oneapp.service.api.request;

import java.io.Serializable;

/**
 * RenameServiceRequest
 */
public class RenameServiceRequest implements Serializable {
    @SuppressWarnings("unused") // sent as the request body's field
    private final String label;

    /**
     * @param name the service's new nickname.
     */
    public RenameServiceRequest(String name) {
        this.label = name;
    }
}

package com.meldalio.oneapp.service.api.response;

import java.io.Serializable;

/**
 * A service named in an answer, by id and label.
 */
public class ServiceDto implements Serializable {

    private String id;
    private String label;

    public String getLabel() {
        return label;
    }
}

package com.meldalio.oneapp.service.api.response;

import java.io.Serializable;

/**
 * The outcome of connecting a service, with a message for the customer.
 */
public class ConnectedServices implements Serializable {

    private String message;

    public String getMessage() {
        return message;
    }
}

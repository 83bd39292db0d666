package com.meldalio.oneapp.service.api.response;

import java.io.Serializable;

/**
 * The outcome of an order on a service: its id and the date it is expected to be carried out.
 */
public class ProductOrderResponse implements Serializable {

    private String id;
    private String expectedCompletionDate;

    public String getExpectedCompletionDate() {
        return expectedCompletionDate;
    }
}

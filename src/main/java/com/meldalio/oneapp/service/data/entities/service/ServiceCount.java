package com.meldalio.oneapp.service.data.entities.service;

import app.ui.B2bServiceType;

import java.io.Serializable;

/**
 * How many services of one business type (mobile, fixed, ICT) a company has. The count comes as
 * text.
 */
public class ServiceCount implements Serializable {

    private B2bServiceType name;
    private String count;

    public B2bServiceType getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}

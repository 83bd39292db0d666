package com.meldalio.oneapp.service.data.entities.service;

import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyAddress;

import java.io.Serializable;

/**
 * A company as its details page shows it: name and address.
 */
public class CompanyDetail implements Serializable {

    private String name;
    private CompanyAddress address;

    public String getName() {
        return name;
    }

    public CompanyAddress getAddress() {
        return address;
    }
}

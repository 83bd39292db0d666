package com.meldalio.oneapp.service.data.entities.companyoverview;

import java.io.Serializable;

/**
 * The company a business overview is about: its full name and address.
 */
public class CompanyDetails implements Serializable {

    private String fullName;
    private CompanyAddress address;

    public String getFullName() {
        return fullName;
    }

    public CompanyAddress getAddress() {
        return address;
    }
}

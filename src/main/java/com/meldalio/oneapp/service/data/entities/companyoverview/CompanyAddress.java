package com.meldalio.oneapp.service.data.entities.companyoverview;

import java.io.Serializable;

/**
 * A company's postal address, shown as postcode, city, street name and number.
 */
public class CompanyAddress implements Serializable {

    private String postcode;
    private String city;
    private String streetName;
    private String streetNumber;

    public String getPostcode() {
        return postcode;
    }

    public String getCity() {
        return city;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getStreetNumber() {
        return streetNumber;
    }
}

package com.meldalio.oneapp.payment.api.request;

import java.io.Serializable;

/**
 * The company a business customer's payment receipt (VAT invoice) is made out to, as the customer
 * typed it on the payment; kept on the device for the next payment.
 */
public class CompanyReceiptInfo implements Serializable {

    private final String companyName;
    private final String vatId;
    private final String street;
    private final String city;
    private final String zip;
    private final String country;
    private final String email;
    private final String phone;

    public CompanyReceiptInfo(String companyName, String vatId, String street, String city, String zip, String country, String email, String phone) {
        this.companyName = companyName;
        this.vatId = vatId;
        this.street = street;
        this.city = city;
        this.zip = zip;
        this.country = country;
        this.email = email;
        this.phone = phone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getVatId() {
        return vatId;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }
}

/*
 * Holds five profile strings set together by the constructor, which ProfileFragment fills from its
 * fields in this order: first name, last name, phone, address, city.
 */
package com.gardavik.webshoplibrary.Models.Input;

/**
 * The logged-in customer's details as edited.
 */
public class ChangeProfileInput {

    public String FirstName;
    public String LastName;
    public String Phone;
    public String Address;
    public String City;

    public ChangeProfileInput(String firstName, String lastName, String phone, String address, String city) {
        this.FirstName = firstName;
        this.LastName = lastName;
        this.Phone = phone;
        this.Address = address;
        this.City = city;
    }
}

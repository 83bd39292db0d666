/*
 * The data IProfileService.getLoggedUser answers with. AuthService keeps one until logout or a new
 * login.
 */
package com.gardavik.webshoplibrary.Models;

/**
 * The logged-in shop customer.
 */
public class LoggedUser {

    public int Id;
    public String Email;
    public String FirstName;
    public String LastName;
    public String Phone;
    public String Address;
    public String City;
}

package com.gardavik.webshoplibrary.Models.Input;

/**
 * The shop account's e-mail address and password.
 */
public class LoginModelInput {

    public String Email;
    public String Password;

    public LoginModelInput(String email, String password) {
        this.Email = email;
        this.Password = password;
    }
}

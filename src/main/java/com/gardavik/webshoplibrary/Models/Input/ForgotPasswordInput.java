package com.gardavik.webshoplibrary.Models.Input;

/**
 * The e-mail address of the account whose password is forgotten.
 */
public class ForgotPasswordInput {

    public String Email;

    public ForgotPasswordInput(String email) {
        this.Email = email;
    }
}

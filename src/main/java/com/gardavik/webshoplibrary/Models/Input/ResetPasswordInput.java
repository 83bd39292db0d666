package com.gardavik.webshoplibrary.Models.Input;

/**
 * A new password, with the e-mail address and the token of the reset link sent to it.
 */
public class ResetPasswordInput {

    public String Email;
    public String Token;
    public String Password;
    public String ConfirmPassword;

    public ResetPasswordInput(String email, String token, String password, String confirmPassword) {
        this.Email = email;
        this.Token = token;
        this.Password = password;
        this.ConfirmPassword = confirmPassword;
    }
}

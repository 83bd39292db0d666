/*
 * The body IProfileService.registerUser sends. Gson writes the public fields under their own
 * names, so the JSON keys are FirstName, LastName and so on. The constructor copies its six
 * arguments without checking them.
 */
package com.gardavik.webshoplibrary.Models.Input;

/**
 * A new shop account.
 */
public class RegisterUserInput {

    public String FirstName;
    public String LastName;
    public String Email;
    public String Phone;
    public String Password;
    public String ConfirmPassword;

    public RegisterUserInput(String firstName, String lastName, String email, String phone, String password, String confirmPassword) {
        this.FirstName = firstName;
        this.LastName = lastName;
        this.Email = email;
        this.Phone = phone;
        this.Password = password;
        this.ConfirmPassword = confirmPassword;
    }
}

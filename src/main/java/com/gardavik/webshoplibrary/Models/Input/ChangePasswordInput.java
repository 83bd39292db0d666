/*
 * Holds three password strings, set together by the constructor in the order old, new,
 * confirmation; nothing here compares them.
 */
package com.gardavik.webshoplibrary.Models.Input;

/**
 * The current password and the new one, twice.
 */
public class ChangePasswordInput {

    public String OldPassword;
    public String NewPassword;
    public String ConfirmPassword;

    public ChangePasswordInput(String oldPassword, String newPassword, String confirmPassword) {
        this.OldPassword = oldPassword;
        this.NewPassword = newPassword;
        this.ConfirmPassword = confirmPassword;
    }
}

package com.gardavik.webshoplibrary.Listeners;

/**
 * Told when a ValidationButton is tapped.
 */
public interface IButtonValidationListener {

    void btnClick();
}

package com.gardavik.webshoplibrary.Listeners;

/**
 * Runs once the login that the cart asked for has succeeded (the cart goes on to the credit check).
 */
public interface ICartFragmentListener {

    void invoke();
}

package com.gardavik.webshoplibrary.Listeners;

/**
 * Told when the keyboard's Done key is pressed in a ValidateTextView.
 */
public interface IEditeTextDoneListener {

    void clickKeyboardDone();
}

/*
 * Wraps the AppCompat radio button without changing its behaviour: each constructor hands its
 * arguments straight to the superclass.
 */
package com.meldalio.oneapp.core.widgets.compoundbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The app's radio button.
 */
public class AppRadioButton extends AppCompatRadioButton {

    public AppRadioButton(Context context) {
        super(context);
    }

    public AppRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both getters read isChecked() when called, so they always match the button's current state.
     */
    public boolean getChecked() {
        return isChecked();
    }

    public boolean getCheckedState() {
        return isChecked();
    }
}

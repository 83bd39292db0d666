/*
 * A card security code field built on the shared base input. Typed text is reduced to its digits,
 * then cut to at most four. Whether the code is valid is decided by the shared card input rules.
 */
package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Card security code field: 3 or 4 digits, hidden while typed.
 */
public class AppCvvEditText extends AppBaseBrainTreeEditText {

    public AppCvvEditText(Context context) {
        this(context, null);
    }

    public AppCvvEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppCvvEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The numeric password input type brings up a digit keyboard and masks what is typed.
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    @Override
    protected String format(CharSequence text) {
        String digits = CardInputRules.digits(text);
        // Digits beyond four are dropped, so a five-digit string such as 12345 becomes 1234.
        // Shorter strings pass through unchanged.
        return digits.length() > 4 ? digits.substring(0, 4) : digits;
    }

    @Override
    protected boolean isInputValid(String text) {
        return CardInputRules.isValidCvv(text);
    }
}

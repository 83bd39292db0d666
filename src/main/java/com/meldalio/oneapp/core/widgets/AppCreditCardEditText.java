package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Card number field: digits in groups of four; valid when the number passes the Luhn check.
 */
public class AppCreditCardEditText extends AppBaseBrainTreeEditText {

    public AppCreditCardEditText(Context context) {
        super(context);
    }

    public AppCreditCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCreditCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String format(CharSequence text) {
        return CardInputRules.formatCardNumber(text);
    }

    @Override
    protected boolean isInputValid(String text) {
        return CardInputRules.isValidCardNumber(text);
    }
}

package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

/**
 * Expiry date field as MM/YY; valid for a real month that has not passed.
 */
public class AppExpiryDateEditText extends AppBaseBrainTreeEditText {

    public AppExpiryDateEditText(Context context) {
        super(context);
    }

    public AppExpiryDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppExpiryDateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String format(CharSequence text) {
        return CardInputRules.formatExpiry(text);
    }

    @Override
    protected boolean isInputValid(String text) {
        return CardInputRules.isValidExpiry(text, Calendar.getInstance());
    }

    /** The month as two digits, "" before it is typed. */
    public String getMonth() {
        String digits = getText();
        return digits.length() >= 2 ? digits.substring(0, 2) : "";
    }

    /** The year with its century, "" before it is typed. */
    public String getYear() {
        String digits = getText();
        return digits.length() == 4 ? "20" + digits.substring(2) : "";
    }
}

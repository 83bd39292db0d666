/*
 * Narrows the shared labelled input to amounts by setting its inner field's keyboard to decimal
 * numbers. The translator and number-format fields are public and are neither set nor read in this
 * class.
 */
package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import app.ui.LocalizedNumberFormat;
import app.ui.Translator;

/**
 * Amount input: decimal numbers only.
 */
public class AppAmountEditText extends AppEditText {

    public Translator mLanguageService;
    public LocalizedNumberFormat mLocaleBasedDecimalSeparator;

    public AppAmountEditText(Context context) {
        this(context, null);
    }

    public AppAmountEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppAmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No signed flag is set, so negative amounts can't be typed.
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }
}

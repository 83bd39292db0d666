package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import app.ui.BrainTreeEditTextFocusListener;

/**
 * Base of the payment card fields: it keeps the typed text in the field's format and checks it
 * against the field's rule besides any validators the form adds.
 */
public abstract class AppBaseBrainTreeEditText extends AppEditText {

    private boolean mFormatting;

    public AppBaseBrainTreeEditText(Context context) {
        this(context, null);
    }

    public AppBaseBrainTreeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppBaseBrainTreeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        setOnFocusChangeListener(new BrainTreeEditTextFocusListener(this));
        addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mFormatting) {
                    return;
                }
                String formatted = format(editable);
                if (!formatted.contentEquals(editable)) {
                    mFormatting = true;
                    editable.replace(0, editable.length(), formatted);
                    mFormatting = false;
                }
            }
        });
    }

    /** A field that loses focus with text in it is checked. */
    public static void handleFocusChange(AppBaseBrainTreeEditText text, boolean hasFocus) {
        if (!hasFocus && !text.isEmpty()) {
            text.validate(false);
        }
    }

    /** The text in the field's format. */
    protected abstract String format(CharSequence text);

    /** Whether the text passes the field's own rule. */
    protected abstract boolean isInputValid(String text);

    /** The value without its formatting. */
    public String getText() {
        return CardInputRules.digits(getInputText());
    }

    @Override
    public boolean validate(boolean focusIfNotValid) {
        if (!isInputValid(getInputText())) {
            setError("");
            if (focusIfNotValid) {
                mEditText.requestFocus();
            }
            return false;
        }
        return super.validate(focusIfNotValid);
    }
}

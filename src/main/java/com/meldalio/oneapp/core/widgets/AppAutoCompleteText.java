package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import app.ui.AutoCompleteItemClickListener;
import app.ui.AutoCompleteTextClickListener;
import app.ui.AutoCompleteTextFocusListener;
import app.ui.AutoCompleteTextTouchListener;

/**
 * Labelled form input that offers a list of choices while typing; a tap on an empty field shows
 * the whole list. Its value is the text, a chosen item's text when one was picked.
 */
public class AppAutoCompleteText extends AppEditText {

    protected final AppAutoCompleteTextView mInput;

    public AppAutoCompleteText(Context context) {
        this(context, null);
    }

    public AppAutoCompleteText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppAutoCompleteText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInput = new AppAutoCompleteTextView(context);
        mInput.setThreshold(1);
        android.view.ViewGroup row = (android.view.ViewGroup) mEditText.getParent();
        row.addView(mInput, row.indexOfChild(mEditText), mEditText.getLayoutParams());
        mEditText.setVisibility(GONE);
        mInput.setOnItemClickListener(new AutoCompleteItemClickListener(this));
        mInput.setOnClickListener(new AutoCompleteTextClickListener(this));
        mInput.setOnFocusChangeListener(new AutoCompleteTextFocusListener(this));
        mInput.setOnTouchListener(new AutoCompleteTextTouchListener(this));
        mInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable editable) {
                mEditText.setText(editable);
            }
        });
    }

    /** A picked item becomes the text. */
    public static void handleItemClick(AppAutoCompleteText text, AdapterView<?> adapterView, View view, int position, long id) {
        Object item = adapterView.getItemAtPosition(position);
        AppAutoCompleteTextView.applyText(text.mInput, item == null ? "" : String.valueOf(item));
        text.validate(false);
    }

    /** A tap on an empty field shows all choices. */
    public static void handleClick(AppAutoCompleteText text) {
        if (text.mInput.getText().length() == 0 && text.mInput.getAdapter() != null) {
            text.mInput.showDropDown();
        }
    }

    /** Focus shows the choices; leaving the field checks it. */
    public static void handleFocusChange(AppAutoCompleteText text, boolean hasFocus) {
        if (hasFocus) {
            handleClick(text);
        } else {
            text.validate(false);
        }
    }

    /** Nothing happens on a tap outside the field. */
    public static void handleStaticClick() {
    }

    /** Touches are left to the input; a disabled field consumes them. */
    public static boolean handleTouch(AppAutoCompleteText text, MotionEvent motionEvent) {
        return !text.isEnabled();
    }

    @Override
    public void setText(CharSequence text) {
        AppAutoCompleteTextView.applyText(mInput, text == null ? "" : text.toString());
    }

    @Override
    public void setHint(CharSequence hint) {
        mInput.setHint(hint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mInput.setEnabled(enabled);
    }
}

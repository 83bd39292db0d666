/*
 * A vertical LinearLayout built in code, with an EditText over an error TextView that starts
 * hidden. The constructor copies the layout's hint and inputType onto the EditText. The form reads
 * and writes the input and the error through the methods below, and hears the Done key through
 * IEditeTextDoneListener.
 */
package com.gardavik.webshoplibrary.Utilities.EditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.webshoplibrary.Listeners.IEditeTextDoneListener;

/**
 * A form field of the shop: the input (its hint and input type from the layout) and, under it,
 * the error text the form's check writes.
 */
public class ValidateTextView extends LinearLayout {

    /**
     * Order matters: getText(0) reads the hint and getInt(1, ...) reads the input type.
     */
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.inputType};

    private final EditText input;
    private final TextView errorText;

    public ValidateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        input = new EditText(context);
        errorText = new TextView(context);
        errorText.setVisibility(View.GONE);
        TypedArray values = context.obtainStyledAttributes(attrs, ATTRS);
        input.setHint(values.getText(0));
        // When the layout sets no inputType, the field falls back to plain text.
        input.setInputType(values.getInt(1, InputType.TYPE_CLASS_TEXT));
        values.recycle();
        // Together with single-line input, this makes the keyboard's action key Done, which the
        // listener below catches.
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setSingleLine(true);
        addView(input);
        addView(errorText);
    }

    public String getInputText() {
        // Turns the EditText's text into a String, which is empty when nothing is typed.
        return input.getText().toString();
    }

    public void setInputText(String text) {
        input.setText(text);
    }

    /** The listener hears the keyboard's Done key. */
    public void addnEditorActionListener(final IEditeTextDoneListener listener) {
        // Replaces any earlier editor action listener on the input.
        input.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener.clickKeyboardDone();
                // Returning true marks the Done action as handled.
                return true;
            }
            // Any other action is left unhandled, so the default handling runs.
            return false;
        });
    }

    public void setErrorText(String text) {
        errorText.setText(text);
    }

    public void errorTextViewVisibility(int visibility) {
        errorText.setVisibility(visibility);
    }

    public void clearErrorText() {
        errorText.setText("");
    }
}

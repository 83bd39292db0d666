/*
 * A vertical LinearLayout built in code, with an error TextView that starts hidden stacked above a
 * Button. The form sets and shows the error through the methods below, and clicks go on to an
 * IButtonValidationListener.
 */
package com.gardavik.webshoplibrary.Utilities.Buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardavik.webshoplibrary.Listeners.IButtonValidationListener;

/**
 * A form's send button (its text from the layout) with, above it, the text of what the form's
 * last sending got wrong.
 */
public class ValidationButton extends LinearLayout {

    private final Button button;
    private final TextView errorText;

    public ValidationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        errorText = new TextView(context);
        errorText.setVisibility(View.GONE);
        button = new Button(context);
        // Only the layout's android:text is read. The TypedArray is recycled straight after, as
        // obtainStyledAttributes requires.
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        button.setText(values.getText(0));
        values.recycle();
        // Added first, so the error sits above the button.
        addView(errorText);
        addView(button);
    }

    /**
     * Replaces any earlier listener, since a View holds a single click listener.
     */
    public void addButtonLisener(final IButtonValidationListener listener) {
        button.setOnClickListener(v -> listener.btnClick());
    }

    public void setErrorText(String text) {
        errorText.setText(text);
    }

    public void errorTextViewVisibility(int visibility) {
        errorText.setVisibility(visibility);
    }

    /**
     * Empties the text but keeps the visibility as it is, so hiding the line needs
     * errorTextViewVisibility(View.GONE).
     */
    public void clearErrorText() {
        errorText.setText("");
    }
}

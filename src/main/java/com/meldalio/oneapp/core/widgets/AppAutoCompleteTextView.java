package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Text input that suggests completions from its adapter.
 */
public class AppAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public AppAutoCompleteTextView(Context context) {
        super(context);
    }

    public AppAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows a text from a stream without opening the suggestions. */
    public static void applyText(AppAutoCompleteTextView view, String text) {
        view.setText(text, false);
    }
}

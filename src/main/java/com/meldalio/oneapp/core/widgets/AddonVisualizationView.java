package com.meldalio.oneapp.core.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.Translator;

/**
 * Shows how an add-on adds to a service, from the visualization data of the add-on.
 */
public class AddonVisualizationView extends AppCompatTextView {

    public Translator mLanguageService;

    public AddonVisualizationView(Context context) {
        super(context);
    }

    public AddonVisualizationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddonVisualizationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the visualization data, by its text. */
    public void setData(Object data) {
        setText(data == null ? null : String.valueOf(data));
        setVisibility(data == null ? GONE : VISIBLE);
    }
}

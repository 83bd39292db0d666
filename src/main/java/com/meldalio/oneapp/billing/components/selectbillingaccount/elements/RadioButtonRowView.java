/*
 * A linear layout that inflates the radio row and exposes only its two texts and the radio
 * button's checked state.
 */
package com.meldalio.oneapp.billing.components.selectbillingaccount.elements;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import app.ui.R;

/**
 * A row with a radio button: the row's title by the button, a subtitle under it.
 */
public class RadioButtonRowView extends LinearLayout {

    protected final RadioButton mButton;
    protected final TextView mSubtitle;

    public RadioButtonRowView(Context context) {
        super(context);
        // Inflates into this layout itself, so the lookups below find the children; they must come
        // after it.
        inflate(context, R.layout.radio_button_row, this);
        mButton = findViewById(R.id.radio_row_button);
        mSubtitle = findViewById(R.id.radio_row_subtitle);
    }

    /**
     * The title goes on the radio button itself, the subtitle on the separate text view.
     */
    public void setTexts(CharSequence title, CharSequence subtitle) {
        mButton.setText(title);
        mSubtitle.setText(subtitle);
    }

    public void setChecked(boolean checked) {
        mButton.setChecked(checked);
    }

    public boolean isChecked() {
        return mButton.isChecked();
    }
}

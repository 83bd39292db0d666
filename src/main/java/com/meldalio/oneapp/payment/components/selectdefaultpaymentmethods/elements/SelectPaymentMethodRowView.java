/*
 * Shows one payment method as a row of a default-method chooser. bind puts the name and chosen
 * state on the radio button, fills the subtitle line and keeps the id, so getName and isChosen
 * read back from the radio button itself. setOnChosenListener sends taps on the row and on the
 * radio button to one listener.
 */
package com.meldalio.oneapp.payment.components.selectdefaultpaymentmethods.elements;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import app.ui.DateFormatUtil;
import app.ui.R;
import app.ui.Translator;

/**
 * One payment method of the default method choice: its name, a line under it, and whether it is
 * the one chosen.
 */
public class SelectPaymentMethodRowView extends LinearLayout {

    public Translator mLanguageService;
    public DateFormatUtil mDateFormatUtil;

    protected final RadioButton mRadio;
    protected final TextView mSubtitle;
    /**
     * Null until bind is called.
     */
    protected String mId;

    public SelectPaymentMethodRowView(Context context) {
        super(context);
        inflate(context, R.layout.item_select_payment_method_row, this);
        mRadio = findViewById(R.id.radio_button);
        mSubtitle = findViewById(R.id.subtitle);
    }

    public void bind(String id, CharSequence name, CharSequence subtitle, boolean enabled, boolean selected) {
        mId = id;
        mRadio.setText(name);
        mRadio.setChecked(selected);
        mRadio.setEnabled(enabled);
        mSubtitle.setText(subtitle);
        // A null or empty subtitle removes the line from the layout (GONE), so the name sits
        // alone.
        mSubtitle.setVisibility(subtitle == null || subtitle.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public String getPaymentMethodId() {
        return mId;
    }

    public CharSequence getName() {
        return mRadio.getText();
    }

    public boolean isChosen() {
        return mRadio.isChecked();
    }

    public void setChosen(boolean chosen) {
        mRadio.setChecked(chosen);
    }

    public void setOnChosenListener(View.OnClickListener listener) {
        // Both views get the listener, so tapping anywhere on the row reaches it, not only the
        // radio button.
        mRadio.setOnClickListener(listener);
        setOnClickListener(listener);
    }
}

package com.meldalio.oneapp.billing.components.payforotherselectormethod;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import app.ui.R;

/**
 * One way of identifying the bill on the method selector: a radio row whose tag is its method.
 */
public class BillIdentificationMethodListItem extends LinearLayout {

    protected final RadioButton mButton;

    public BillIdentificationMethodListItem(Context context) {
        super(context);
        inflate(context, R.layout.radio_button_row, this);
        mButton = findViewById(R.id.radio_row_button);
        // the row takes the tap, the button only shows the choice
        mButton.setClickable(false);
        findViewById(R.id.radio_row_subtitle).setVisibility(GONE);
    }

    public void setText(CharSequence text) {
        mButton.setText(text);
    }

    public void setChecked(boolean checked) {
        mButton.setChecked(checked);
    }
}

package com.meldalio.oneapp.billing.components.paidbillswidget.elements;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.billing.data.entity.BillingMonth;

import app.ui.R;

/**
 * One month row of the paid bills card: the month's label; it keeps the month it shows.
 */
public class BillingMonthItemView extends LinearLayout {

    protected final TextView mLabel;
    protected BillingMonth month;

    public BillingMonthItemView(Context context) {
        super(context);
        inflate(context, R.layout.billing_month_item, this);
        mLabel = findViewById(R.id.billing_month_label);
    }

    public void bind(CharSequence label, BillingMonth month) {
        this.month = month;
        mLabel.setText(label);
    }

    public BillingMonth getMonth() {
        return month;
    }
}

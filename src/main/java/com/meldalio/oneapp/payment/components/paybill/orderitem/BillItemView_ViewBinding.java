/*
 * Assigns BillItemView's title, subtitle, amount, divider and billing-period fields from the
 * inflated root, and nulls them in unbind. BillItemView's constructor reaches this through
 * ButterKnife.bind once the layout is inflated.
 */
package com.meldalio.oneapp.payment.components.paybill.orderitem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.ResourceIds8;
import butterknife.internal.Utils;

public class BillItemView_ViewBinding implements Unbinder {
    private BillItemView target;

    public BillItemView_ViewBinding(BillItemView billItemView, View view) {
        this.target = billItemView;
        billItemView.mTitleTextView = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.title, "field 'mTitleTextView'", TextView.class);
        billItemView.mSubTitleTextView = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.subtitle, "field 'mSubTitleTextView'", TextView.class);
        billItemView.mAmountTextView = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.amount, "field 'mAmountTextView'", TextView.class);
        // The divider is a plain View, so the untyped lookup is used, and it still fails if the id
        // is absent.
        billItemView.mDivider = Utils.findRequiredView(view, ResourceIds8.ViewIds.divider, "field 'mDivider'");
        billItemView.mBillingPeriod = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.billing_period, "field 'mBillingPeriod'", TextView.class);
    }

    @Override
    public void unbind() {
        BillItemView billItemView = this.target;
        if (billItemView == null) {
            // Thrown when unbind runs twice, since target is cleared on the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        billItemView.mTitleTextView = null;
        billItemView.mSubTitleTextView = null;
        billItemView.mAmountTextView = null;
        billItemView.mDivider = null;
        billItemView.mBillingPeriod = null;
    }
}

/*
 * Wires the pay-bill screen's item container, total amount, card title and bill card container
 * from the given root view to PayBillActivity fields, and nulls them on unbind so the activity
 * stops holding those views.
 */
package com.meldalio.oneapp.payment.components.paybill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.ResourceIds8;
import butterknife.internal.Utils;

public class PayBillActivity_ViewBinding implements Unbinder {
    private PayBillActivity target;

    public PayBillActivity_ViewBinding(PayBillActivity payBillActivity, View view) {
        this.target = payBillActivity;
        // A missing id or a wrong view type stops binding with an error that names the field in
        // quotes.
        payBillActivity.mItemContainer = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.item_container, "field 'mItemContainer'", LinearLayout.class);
        payBillActivity.mTotalAmountTv = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.total_amount, "field 'mTotalAmountTv'", TextView.class);
        payBillActivity.mBaseCardTitle = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.base_card_title, "field 'mBaseCardTitle'", TextView.class);
        payBillActivity.mBillCardContainer = Utils.findRequiredViewAsType(view, ResourceIds8.ViewIds.bill_card_container, "field 'mBillCardContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PayBillActivity payBillActivity = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (payBillActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        payBillActivity.mItemContainer = null;
        payBillActivity.mTotalAmountTv = null;
        payBillActivity.mBaseCardTitle = null;
        payBillActivity.mBillCardContainer = null;
    }
}

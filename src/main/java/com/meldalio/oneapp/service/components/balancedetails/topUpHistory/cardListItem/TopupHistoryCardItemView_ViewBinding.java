/*
 * Binds and releases the nine view fields of TopupHistoryCardItemView for the view binding
 * library. The constructor resolves each field from the inflated view by id and casts it to the
 * field's type. unbind sets the target reference and then every field to null, so each binding can
 * be released only once.
 */
package com.meldalio.oneapp.service.components.balancedetails.topUpHistory.cardListItem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class TopupHistoryCardItemView_ViewBinding implements Unbinder {

    private TopupHistoryCardItemView target;

    /**
     * Each lookup is required, so a layout missing any of these ids, or holding a different view
     * type at one, fails at construction. The string names the field for that error message.
     */
    public TopupHistoryCardItemView_ViewBinding(TopupHistoryCardItemView target, View view) {
        this.target = target;
        target.mPaymentType = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.PAYMENT_TYPE, "field 'mPaymentType'", TextView.class);
        target.mPaymentDate = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.PAYMENT_DATE, "field 'mPaymentDate'", TextView.class);
        target.mPaymentAmount = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.PAYMENT_AMOUNT, "field 'mPaymentAmount'", TextView.class);
        target.mPaymentBucketType = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.PAYMENT_BUCKET_TYPE, "field 'mPaymentBucketType'", TextView.class);
        // Both containers are bound as LinearLayout to match their field types; the other seven
        // fields are TextView.
        target.mLayoutWithoutExpiryDate = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.LAYOUT_WITHOUT_EXPIRY_DATE, "field 'mLayoutWithoutExpiryDate'", LinearLayout.class);
        target.mLayoutWithExpiryDate = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.LAYOUT_WITH_EXPIRY_DATE, "field 'mLayoutWithExpiryDate'", LinearLayout.class);
        target.mPaymentBucketTypeWithExpiry = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.PAYMENT_BUCKET_TYPE_WITH_EXPIRY, "field 'mPaymentBucketTypeWithExpiry'", TextView.class);
        target.mPaymentAmountWithExpiry = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.PAYMENT_AMOUNT_WITH_EXPIRY, "field 'mPaymentAmountWithExpiry'", TextView.class);
        target.mPaymentExpiryDate = Utils.findRequiredViewAsType(view, ResourceIds10.ViewIds.PAYMENT_EXPIRY_DATE, "field 'mPaymentExpiryDate'", TextView.class);
    }

    @Override
    public void unbind() {
        TopupHistoryCardItemView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind hits the check above while
        // this call keeps using its local copy below.
        this.target = null;
        target.mPaymentType = null;
        target.mPaymentDate = null;
        target.mPaymentAmount = null;
        target.mPaymentBucketType = null;
        target.mLayoutWithoutExpiryDate = null;
        target.mLayoutWithExpiryDate = null;
        target.mPaymentBucketTypeWithExpiry = null;
        target.mPaymentAmountWithExpiry = null;
        target.mPaymentExpiryDate = null;
    }
}

/*
 * Wires the ten view fields of a TopupSummaryCard to the views under a source view, and clears
 * them again on unbind. The constructor looks up each id and casts the view to the field's type,
 * so the layout must contain every listed id with a matching view class. Unbind drops the card
 * reference and nulls the same fields, after which the card's setters would hit null views.
 */
package com.meldalio.oneapp.payment.components.topupsummarycard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.PaymentResources.ViewIds;
import butterknife.internal.Utils;

public class TopupSummaryCard_ViewBinding implements Unbinder {
    private TopupSummaryCard target;

    /**
     * Utils.findRequiredViewAsType fails when a view is missing or has another type, and it uses
     * the quoted field description in its message; keep that text in step with the field name if a
     * field is renamed.
     */
    public TopupSummaryCard_ViewBinding(TopupSummaryCard target, View source) {
        this.target = target;

        target.mTotalAmountPaidText = Utils.findRequiredViewAsType(source, ViewIds.totalAmountPaid, "field 'mTotalAmountPaidText'", TextView.class);
        target.mTotalAmountReceivedText = Utils.findRequiredViewAsType(source, ViewIds.totalAmountReceived, "field 'mTotalAmountReceivedText'", TextView.class);
        target.mValidityText = Utils.findRequiredViewAsType(source, ViewIds.validity, "field 'mValidityText'", TextView.class);
        target.mAmountPaidContainer = Utils.findRequiredViewAsType(source, ViewIds.amountPaidContainer, "field 'mAmountPaidContainer'", ViewGroup.class);
        target.mRecurringContainer = Utils.findRequiredViewAsType(source, ViewIds.recurringContainer, "field 'mRecurringContainer'", ViewGroup.class);
        target.mRecurringFrequency = Utils.findRequiredViewAsType(source, ViewIds.recurringFrequency, "field 'mRecurringFrequency'", TextView.class);
        target.mEmailContainer = Utils.findRequiredViewAsType(source, ViewIds.emailContainer, "field 'mEmailContainer'", ViewGroup.class);
        target.mEmailText = Utils.findRequiredViewAsType(source, ViewIds.email, "field 'mEmailText'", TextView.class);
        target.mMessageContainer = Utils.findRequiredViewAsType(source, ViewIds.messageContainer, "field 'mMessageContainer'", ViewGroup.class);
        target.mMessageText = Utils.findRequiredViewAsType(source, ViewIds.message, "field 'mMessageText'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind call does nothing.
        TopupSummaryCard card = target;
        if (card != null) {
            target = null;
            card.mTotalAmountPaidText = null;
            card.mTotalAmountReceivedText = null;
            card.mValidityText = null;
            card.mAmountPaidContainer = null;
            card.mRecurringContainer = null;
            card.mRecurringFrequency = null;
            card.mEmailContainer = null;
            card.mEmailText = null;
            card.mMessageContainer = null;
            card.mMessageText = null;
        }
    }
}

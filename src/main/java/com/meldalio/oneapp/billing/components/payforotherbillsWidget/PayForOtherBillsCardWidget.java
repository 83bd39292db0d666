/*
 * Single tappable row inviting the user to pay another person's bill; a tap calls the presenter's
 * onContinue. The row is inflated from the shared billing row layout, and the presenter is created
 * by the builder.
 */
package com.meldalio.oneapp.billing.components.payforotherbillsWidget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.BillingBuilder;
import app.ui.BillingIntents;
import app.ui.ComponentProvider;
import app.ui.Navigable;
import app.ui.PayForOtherBillsCardClickListener;
import app.ui.PayForOtherBillsContract;
import app.ui.R;
import app.ui.Translator;

/**
 * The card offering to pay someone else's bill; a tap opens the bills of someone else.
 */
public class PayForOtherBillsCardWidget extends LinearLayout implements PayForOtherBillsContract.PayForOtherBillsView {

    public BillingBuilder mBillingBuilder;

    public Translator mLanguageService;

    protected final PayForOtherBillsContract.PayForOtherBillsPresenterApi presenter;

    public PayForOtherBillsCardWidget(Context context) {
        super(context);
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        // With a null root, the inflated TextView is returned itself and added to this layout
        // below.
        TextView card = (TextView) inflate(context, R.layout.billing_row, null);
        card.setText(mLanguageService.getTranslationString(R.string.pay_for_other_bills_title));
        card.setOnClickListener(new PayForOtherBillsCardClickListener(this));
        addView(card);
        // Assigned after the row exists; a tap before that would find presenter null.
        presenter = ((BillingIntents) mBillingBuilder).attachPresenter(this);
    }

    /**
     * Called from PayForOtherBillsCardClickListener with the widget.
     */
    public static void onCardClick(PayForOtherBillsCardWidget widget) {
        widget.presenter.onContinue();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }
}

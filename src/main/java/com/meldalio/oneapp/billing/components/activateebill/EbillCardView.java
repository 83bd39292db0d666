/*
 * Builds one tappable row titled with the translated e-bill card text. The constructor injects the
 * translator and billing builder. Each tap asks the builder, as BillingIntents, for a fresh e-bill
 * accounts intent and starts it.
 */
package com.meldalio.oneapp.billing.components.activateebill;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.BillingBuilder;
import app.ui.BillingIntents;
import app.ui.ComponentProvider;
import app.ui.Navigable;
import app.ui.R;
import app.ui.Translator;

/**
 * The e-bill card of the billing page: a tap opens the billing accounts with their e-bill
 * notifications.
 */
public class EbillCardView extends LinearLayout {

    public Translator mLanguageService;

    public BillingBuilder mBillingBuilder;

    public EbillCardView(Context context) {
        super(context);
        ((Navigable) ComponentProvider.getComponent()).inject(this);
        // The layout is inflated without a parent, so its root view is returned, and that root
        // must be a TextView for this cast.
        TextView card = (TextView) inflate(context, R.layout.billing_row, null);
        card.setText(mLanguageService.getTranslationString(R.string.ebill_card_title));
        card.setOnClickListener(v -> getContext().startActivity(((BillingIntents) mBillingBuilder).createEbillAccountsIntent(getContext())));
        addView(card);
    }
}

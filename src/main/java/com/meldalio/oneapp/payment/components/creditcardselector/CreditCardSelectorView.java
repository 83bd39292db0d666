package com.meldalio.oneapp.payment.components.creditcardselector;

import android.content.Context;

import com.meldalio.oneapp.payment.components.lastpaymentmethodcard.LastPaymentMethodView;
import com.meldalio.oneapp.payment.elements.TokenizedCardItemView;

import java.util.ArrayList;

import app.ui.AnalyticsEvent;

/**
 * The stored card a payment of the purpose is paid with, as the card of the last payment method
 * shows it; a card row that reports itself selected picks it.
 */
public class CreditCardSelectorView extends LastPaymentMethodView {

    public CreditCardSelectorView(Context context, ArrayList<String> allowedCountries, String purpose, AnalyticsEvent analyticsEvent, String locale) {
        super(context, allowedCountries, purpose, analyticsEvent, locale);
    }

    /** The card row was selected (or unselected): a selected row picks the card. */
    public static void handleCardSelection(CreditCardSelectorView view, TokenizedCardItemView item, Boolean selected) {
        if (Boolean.TRUE.equals(selected)) {
            view.markSelected();
        }
    }
}

package com.meldalio.oneapp.payment.components.additionalinfocard;

import android.content.Context;

import com.meldalio.oneapp.core.data.entity.BankCardDetails;
import com.meldalio.oneapp.payment.elements.TokenizedCardItemView;

import app.ui.AdditionalInfoItem;
import app.ui.Injected;
import app.ui.ItemSelection;
import app.ui.PaymentCard;
import app.ui.PaymentNavigator;
import app.ui.Translator;

/**
 * The card showing one payment method (a stored card): its brand, the last digits of its number,
 * and its status when it is not active. The payment navigator gives it out; the caller binds the
 * method to it.
 */
public class AdditionalInfoCardView extends TokenizedCardItemView implements ItemSelection<AdditionalInfoItem> {
    @Injected
    public PaymentNavigator mBuilder;
    @Injected
    public Translator mLanguageService;

    public AdditionalInfoCardView(Context context) {
        super(context);
        // Only shows the method: nothing to choose, no CVV, no divider.
        mRadioButton.setVisibility(GONE);
        showDivider = false;
        mDivider.setVisibility(GONE);
    }

    /**
     * A null method hides the card.
     */
    @Override
    public void bindViewModel(AdditionalInfoItem item) {
        if (item == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        BankCardDetails details = item.getBankCardDetails();
        String title = details != null && details.getBrand() != null ? details.getBrand().toString() : String.valueOf(item.getPaymentMethodType());
        setCard(null, title, details != null ? details.getLastTwoDigits() : null);
        PaymentCard.CardStatus status = item.getStatus();
        if (status != null && status != PaymentCard.CardStatus.ACTIVE) {
            setError(getContext().getString(status.getTranslationStringResId()), false);
        } else {
            setError(null, false);
        }
    }
}

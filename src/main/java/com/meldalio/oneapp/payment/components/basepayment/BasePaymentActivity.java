package com.meldalio.oneapp.payment.components.basepayment;

import android.view.View;
import android.view.ViewGroup;

import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.payment.components.lastpaymentmethodcard.LastPaymentMethodView;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;

import java.util.ArrayList;

import app.ui.AnalyticsEvent;
import app.ui.AutoSelectView;
import app.ui.Injected;
import app.ui.PasscodeScreenView;
import app.ui.PaymentAttacher;

/**
 * Base of the payment screens: the payment builder (injected) and the card of the payment method
 * the customer pays with. The pay button is enabled while the card has a method ready to pay with.
 */
public abstract class BasePaymentActivity<P extends PasscodeScreenView> extends BaseActivity<P> {
    @Injected
    public PaymentAttacher mPaymentBuilder;

    protected LastPaymentMethodView mPaymentCard;

    /**
     * Adds the stored-card payment method card for the purpose to the container: once its card
     * has loaded it is picked, and the pay button follows whether it is ready to pay.
     */
    protected void addPaymentCard(ViewGroup container, String purpose, View payButton) {
        addPaymentCard(container, purpose, payButton::setEnabled);
    }

    /**
     * As above, telling the listener whether the card has a method ready to pay with.
     */
    protected void addPaymentCard(ViewGroup container, String purpose, AutoSelectView.ContinueEnabledListener readyListener) {
        mPaymentCard = mPaymentBuilder.provideLastPaymentMethod(this, purpose, new ArrayList<>(), AnalyticsEvent.create(), null);
        mPaymentCard.setOnContinueBtnEnabledStateChangeListener(readyListener);
        mPaymentCard.setCardLoadedListener(visible -> {
            if (visible) {
                mPaymentCard.markSelected();
            }
        });
        mPaymentCard.setSelectionListener(visible -> mPaymentCard.markSelected());
        container.addView(mPaymentCard);
        mPaymentCard.onAttached();
    }

    /**
     * The chosen method ready to pay with, or null while none is.
     */
    protected PaymentMethodRequestWrapper getPaymentData() {
        return mPaymentCard == null ? null : (PaymentMethodRequestWrapper) mPaymentCard.getPaymentData();
    }
}

package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.lastpaymentmethodcard.LastPaymentMethodView;

/**
 * A tap on the stored card row of the last payment method card selects that card. The tapped view
 * is ignored.
 */
public final class CardItemClickListener implements View.OnClickListener {
    private final LastPaymentMethodView view;
    private final PaymentCard card;

    public CardItemClickListener(LastPaymentMethodView view, PaymentCard card) {
        this.view = view;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        LastPaymentMethodView.selectCard(this.view, this.card);
    }
}

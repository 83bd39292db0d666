package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.paybylinkemailcard.PayByLinkEmailCardView;

/**
 * The change action of the pay-by-link e-mail card: a tap tells the card's change listener, if any.
 * The tapped view is ignored.
 */
public final class ChangeClickListener implements View.OnClickListener {
    private final PayByLinkEmailCardView view;

    public ChangeClickListener(PayByLinkEmailCardView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        PayByLinkEmailCardView.notifyPaymentCardChange(this.view);
    }
}

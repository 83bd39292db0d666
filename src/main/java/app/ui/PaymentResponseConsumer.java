/*
 * Success consumer for the addon order that passes the transaction id, message and loyalty points
 * to the view's showPaymentSuccess.
 */
package app.ui;

import com.meldalio.oneapp.payment.api.response.PaymentResponse;
import io.reactivex.functions.Consumer;

final class PaymentResponseConsumer implements Consumer<PaymentResponse> {
    private final BuyAddonPresenter presenter;

    public PaymentResponseConsumer(BuyAddonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(PaymentResponse paymentResponse) {
        // A null response still reports success, with all three values null.
        presenter.mPresenter.showPaymentSuccess(paymentResponse == null ? null : paymentResponse.getTransactionId(),
                paymentResponse == null ? null : paymentResponse.getMessage(),
                paymentResponse == null ? null : paymentResponse.getLoyaltyPoints());
    }
}

/*
 * Consumer that captures a credit check result and a payment method at construction, then passes
 * both with each emitted ApiResponse to TopUpSelectionPresenter.access$6200.
 */
package app.ui;

import com.meldalio.oneapp.payment.data.entity.JuvoPaymentMethod;
import io.reactivex.functions.Consumer;

final class JuvoPaymentConsumer implements Consumer {
    private final TopUpSelectionPresenter presenter;

    private final CreditCheckResult creditCheckResult;

    private final JuvoPaymentMethod juvoPaymentMethod;

    public JuvoPaymentConsumer(TopUpSelectionPresenter presenter, CreditCheckResult creditCheckResult, JuvoPaymentMethod juvoPaymentMethod) {
        this.presenter = presenter;
        this.creditCheckResult = creditCheckResult;
        this.juvoPaymentMethod = juvoPaymentMethod;
    }

    @Override
    public final void accept(Object obj) {
        // The captured values are fixed per instance, so a different method or check result needs
        // a new consumer.
        TopUpSelectionPresenter.access$6200(this.presenter, this.creditCheckResult, this.juvoPaymentMethod, (ApiResponse) obj);
    }
}

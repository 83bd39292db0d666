/*
 * Error side of JuvoPaymentConsumer: keeps the credit check result and payment method given at
 * construction and passes them with each Throwable to TopUpSelectionPresenter.access$6100.
 */
package app.ui;

import com.meldalio.oneapp.payment.data.entity.JuvoPaymentMethod;
import io.reactivex.functions.Consumer;

final class JuvoPaymentErrorConsumer implements Consumer {
    private final TopUpSelectionPresenter presenter;

    private final CreditCheckResult creditCheckResult;

    private final JuvoPaymentMethod juvoPaymentMethod;

    public JuvoPaymentErrorConsumer(TopUpSelectionPresenter presenter, CreditCheckResult creditCheckResult, JuvoPaymentMethod juvoPaymentMethod) {
        this.presenter = presenter;
        this.creditCheckResult = creditCheckResult;
        this.juvoPaymentMethod = juvoPaymentMethod;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted object is cast to Throwable; any other type throws ClassCastException here.
        TopUpSelectionPresenter.access$6100(this.presenter, this.creditCheckResult, this.juvoPaymentMethod, (Throwable) obj);
    }
}

/*
 * Stateless filter for the payment provider stream that passes only items whose status is SUCCESS.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.data.entity.PaymentProvider;
import io.reactivex.functions.Predicate;

final class SuccessStatusPredicate implements Predicate<StreamData<PaymentProvider>> {
    public static final SuccessStatusPredicate INSTANCE = new SuccessStatusPredicate();

    public SuccessStatusPredicate() {
    }

    @Override
    public final boolean test(StreamData<PaymentProvider> paymentProviderStreamData) {
        // LOADING and ERROR items are dropped, so take(1) after this filter waits for the first
        // success.
        return paymentProviderStreamData.getStatus().equals(StreamData.Status.SUCCESS);
    }
}

package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

import dagger.Lazy;
import io.reactivex.Observable;

/**
 * What the payment screens show of the customer's payment data, read from the shared payment
 * source.
 */
public class PaymentSummary {

    protected final Lazy<PaymentSource> source;

    public PaymentSummary(Lazy<PaymentSource> source) {
        this.source = source;
    }

    /** The customer's stored cards: loading, then the cards or the error; again on each reload. */
    public Observable<StreamData<List<AdditionalInfoItem>>> observeSummary(boolean subscriptionServiceEnabled) {
        return source.get().observeCards(subscriptionServiceEnabled);
    }
}

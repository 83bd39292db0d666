package app.ui;

import com.meldalio.oneapp.payment.data.entity.JuvoPaymentMethod;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import com.meldalio.oneapp.payment.data.entity.PaymentProvider;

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

    /** The payment provider of the purpose for the number: loading, then the provider or the error; again on each update. */
    public Observable<StreamData<PaymentProvider>> getProviders(String purpose, String msisdn) {
        return source.get().observeProviders(purpose, msisdn);
    }

    /** The loans the prepaid product may take as a top-up: loading, then the loans or the error; again on each reload. */
    public Observable<StreamData<List<JuvoPaymentMethod>>> loadSummary(String productId) {
        return source.get().observeLoans(productId);
    }

    /** Whether the service can borrow the amount (the loan credit check): loading, then the answer or the error. */
    public Observable<StreamData<CreditCheckResult>> getSettings(String productId) {
        return source.get().source.apiInterface.getJuvoEligibility(productId)
                .map(StreamData::just)
                .onErrorReturn(StreamData::error)
                .toObservable()
                .startWith(StreamData.<CreditCheckResult>loading());
    }
}

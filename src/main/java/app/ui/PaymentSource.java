package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The payment data the payment screens share: the payment API they call, and the customer's stored
 * cards, loaded once and again on reload, for every screen that observes them.
 */
public class PaymentSource {

    /** The payment API. */
    public final PaymentApiService source;

    protected final BehaviorSubject<StreamData<List<AdditionalInfoItem>>> cards = BehaviorSubject.create();

    private Disposable cardsLoad;

    @Inject
    public PaymentSource(PaymentApiService source) {
        this.source = source;
    }

    /**
     * Loads the stored cards again (with the cards of subscriptions where those are on); the
     * observers see loading, then the cards or the error.
     */
    public synchronized void reload(boolean subscriptionServiceEnabled) {
        if (cardsLoad != null) {
            cardsLoad.dispose();
        }
        cards.onNext(StreamData.loading());
        cardsLoad = source.apiInterface.getPaymentMethodDetails(subscriptionServiceEnabled, null)
                .subscribeOn(Schedulers.io())
                .subscribe(list -> cards.onNext(StreamData.just(list)), error -> cards.onNext(StreamData.error(error)));
    }

    /**
     * The payment provider's client token for the purpose, which its client tokenizes cards with.
     */
    public io.reactivex.Single<String> loadClientToken(String purpose) {
        return source.apiInterface.getTokenizedCards(purpose, null).map(provider -> provider.getPaymentProviderDetails().getClientToken());
    }

    /** The stored cards, loaded on the first observer. */
    synchronized Observable<StreamData<List<AdditionalInfoItem>>> observeCards(boolean subscriptionServiceEnabled) {
        if (!cards.hasValue()) {
            reload(subscriptionServiceEnabled);
        }
        return cards;
    }
}

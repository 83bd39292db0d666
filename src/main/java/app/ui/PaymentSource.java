package app.ui;

import com.meldalio.oneapp.payment.data.entity.JuvoPaymentMethod;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import com.meldalio.oneapp.core.data.entity.KpiItem;
import com.meldalio.oneapp.payment.api.request.ProcessPaymentRequest;
import com.meldalio.oneapp.payment.api.response.TrnDirectParamsInfo;
import com.meldalio.oneapp.payment.data.entity.PaymentItem;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;
import com.meldalio.oneapp.payment.data.entity.PaymentProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /** The payment provider (client token, stored cards) of each purpose and number or entity asked for. */
    protected final Map<String, BehaviorSubject<StreamData<PaymentProvider>>> providers = new HashMap<>();

    private final Map<String, Disposable> providerLoads = new HashMap<>();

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

    /**
     * Loads the payment provider of the purpose for the number again; its observers see loading,
     * then the provider or the error.
     */
    public void requestPaymentUpdate(String purpose, String msisdn) {
        load(purpose + "/" + msisdn, source.apiInterface.getTokenizedCards(purpose, msisdn));
    }

    /**
     * Loads the payment provider of the purpose for an entity (a shopping cart) again.
     */
    public void updatePayment(String purpose, String entityId, String entityType) {
        load(purpose + "/" + entityType + "/" + entityId, source.apiInterface.getTokenizedCardsByEntity(purpose, entityId, entityType));
    }

    protected synchronized void load(String key, io.reactivex.Single<PaymentProvider> call) {
        BehaviorSubject<StreamData<PaymentProvider>> provider = providers(key);
        provider.onNext(StreamData.loading());
        Disposable previous = providerLoads.get(key);
        if (previous != null) {
            previous.dispose();
        }
        providerLoads.put(key, call.subscribeOn(Schedulers.io()).subscribe(found -> provider.onNext(StreamData.just(found)),
                error -> provider.onNext(StreamData.error(error))));
    }

    protected synchronized BehaviorSubject<StreamData<PaymentProvider>> providers(String key) {
        BehaviorSubject<StreamData<PaymentProvider>> provider = providers.get(key);
        if (provider == null) {
            provider = BehaviorSubject.create();
            providers.put(key, provider);
        }
        return provider;
    }

    /** The payment provider of the purpose for the number, loaded on the first observer. */
    synchronized Observable<StreamData<PaymentProvider>> observeProviders(String purpose, String msisdn) {
        if (!providers(purpose + "/" + msisdn).hasValue()) {
            requestPaymentUpdate(purpose, msisdn);
        }
        return providers(purpose + "/" + msisdn);
    }

    /**
     * Pays the items by direct bank transfer: the answer is what the transfer gateway needs to
     * start the transfer.
     */
    public io.reactivex.Single<TrnDirectParamsInfo> processDirectPayment(List<PaymentItem> items, PaymentMethodRequestWrapper paymentMethod,
                                                                         boolean storePaymentMethod, KpiItem kpiItem, boolean direct) {
        ProcessPaymentRequest request = new ProcessPaymentRequest(storePaymentMethod, paymentMethod.getPaymentMethodRequest());
        for (PaymentItem item : items) {
            request.addPaymentItem(item);
        }
        request.setKpiItem(kpiItem);
        return source.apiInterface.processDirectPayment(request);
    }

    /** The loans (Juvo) a prepaid product may take as a top-up, per product asked for. */
    protected final Map<String, BehaviorSubject<StreamData<List<JuvoPaymentMethod>>>> loans = new HashMap<>();

    /**
     * Loads the loans the prepaid product may take as a top-up again; their observers see
     * loading, then the loans or the error.
     */
    public synchronized void loadMethods(String productId) {
        BehaviorSubject<StreamData<List<JuvoPaymentMethod>>> found = loans(productId);
        found.onNext(StreamData.loading());
        source.apiInterface.getJuvoPaymentMethods(null, "topup", productId).subscribeOn(Schedulers.io())
                .subscribe(list -> found.onNext(StreamData.just(list)), error -> found.onNext(StreamData.error(error)));
    }

    protected synchronized BehaviorSubject<StreamData<List<JuvoPaymentMethod>>> loans(String productId) {
        BehaviorSubject<StreamData<List<JuvoPaymentMethod>>> found = loans.get(productId);
        if (found == null) {
            found = BehaviorSubject.create();
            loans.put(productId, found);
        }
        return found;
    }

    /** The loans of the prepaid product, loaded anew for each screen that asks (a loan taken changes them). */
    synchronized Observable<StreamData<List<JuvoPaymentMethod>>> observeLoans(String productId) {
        loadMethods(productId);
        return loans(productId);
    }

    /** The stored cards, loaded on the first observer. */
    synchronized Observable<StreamData<List<AdditionalInfoItem>>> observeCards(boolean subscriptionServiceEnabled) {
        if (!cards.hasValue()) {
            reload(subscriptionServiceEnabled);
        }
        return cards;
    }
}

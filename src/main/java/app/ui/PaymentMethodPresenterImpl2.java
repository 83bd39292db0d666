/*
 * Loads payment card data for a payment method presenter and turns stream states into presenter
 * callbacks. init picks one of three card streams by comparing the presenter's provider id with
 * two exact strings, subscribes to it on the io scheduler, and delivers the results on the Android
 * main thread. Each subscription is added to mCompositeDisposable. The static handlers map a
 * StreamData status to a presenter call: LOADING starts the payment, SUCCESS selects the provider,
 * and ERROR logs and reports the failure. Any other status is ignored.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.data.entity.PaymentProvider;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class PaymentMethodPresenterImpl2 extends BasePresenter2<PaymentMethodContract.PaymentMethodPresenter> implements PaymentMethodContract.PaymentMethodController {
    protected PaymentSource paymentProviderRepository;
    protected PaymentSummary tokenizedCardRepository;
    protected ProfileRepository settingsRepository;

    public PaymentMethodPresenterImpl2(PaymentSource paymentProviderRepository, PaymentSummary tokenizedCardRepository, ProfileRepository settingsRepository) {
        this.paymentProviderRepository = paymentProviderRepository;
        this.tokenizedCardRepository = tokenizedCardRepository;
        this.settingsRepository = settingsRepository;
    }

    @Override
    public void init() {
        super.init();
        // This is a whole-string match that includes the comma; the id is not split. A null id
        // throws here.
        if (this.mPresenter.getProviderId().equals("upfrontPayment,recurringPayment")) {
            // Upfront or recurring cards are keyed by provider id and the current segment. A
            // stream error, as opposed to an ERROR StreamData, goes to RxJava's missing-error
            // handler rather than to the presenter.
            this.mCompositeDisposable.add(this.tokenizedCardRepository.getTokenizedCards(this.mPresenter.getProviderId(), this.settingsRepository.getCurrentSegment()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpfrontPaymentConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        } else if (this.mPresenter.getProviderId().equals("orderUpfrontPayment")) {
            // Shopping-cart cards also need the selected provider name and the fixed
            // "shoppingCart" argument.
            this.mCompositeDisposable.add(this.tokenizedCardRepository.getShoppingCartCards(this.mPresenter.getProviderId(), this.mPresenter.getSelectedProviderName(), "shoppingCart").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OrderUpfrontConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        } else {
            this.mCompositeDisposable.add(this.tokenizedCardRepository.getCards(this.mPresenter.getProviderId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentMethodConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Asks the provider repository to fetch providers for the presenter's current id, passing
        // null as the second argument.
        this.paymentProviderRepository.fetchProviders(this.mPresenter.getProviderId(), null);
    }

    @Override
    public String getProviderId() {
        // The current stream value is cast to String, so any other value type throws
        // ClassCastException.
        return (String) this.settingsRepository.getStringStream().getValue();
    }

    /**
     * LOADING and SUCCESS each return early, so exactly one presenter callback runs for a
     * recognised status. SUCCESS data must be a PaymentProvider or the cast throws.
     */
    static void handleUpfrontPaymentData(PaymentMethodPresenterImpl2 interactor, StreamData data) {
        if (data.getStatus() == StreamData.Status.LOADING) {
            interactor.mPresenter.onPaymentStarted();
            return;
        }
        if (data.getStatus() == StreamData.Status.SUCCESS) {
            interactor.mPresenter.onProviderSelected((PaymentProvider) data.getData());
            return;
        }
        if (data.getStatus() == StreamData.Status.ERROR) {
            ErrorLogger.log(data.getThrowable());
            interactor.mPresenter.onProviderLoadFailed();
        }
    }

    /**
     * Same status mapping as the upfront handler, used for the shopping-cart stream.
     */
    static void handleOrderUpfrontData(PaymentMethodPresenterImpl2 interactor, StreamData data) {
        if (data.getStatus() == StreamData.Status.LOADING) {
            interactor.mPresenter.onPaymentStarted();
            return;
        }
        if (data.getStatus() == StreamData.Status.SUCCESS) {
            interactor.mPresenter.onProviderSelected((PaymentProvider) data.getData());
            return;
        }
        if (data.getStatus() == StreamData.Status.ERROR) {
            ErrorLogger.log(data.getThrowable());
            interactor.mPresenter.onProviderLoadFailed();
        }
    }

    /**
     * Same status mapping again, used for the default cards stream.
     */
    static void handlePaymentMethodData(PaymentMethodPresenterImpl2 interactor, StreamData data) {
        if (data.getStatus() == StreamData.Status.LOADING) {
            interactor.mPresenter.onPaymentStarted();
            return;
        }
        if (data.getStatus() == StreamData.Status.SUCCESS) {
            interactor.mPresenter.onProviderSelected((PaymentProvider) data.getData());
            return;
        }
        if (data.getStatus() == StreamData.Status.ERROR) {
            ErrorLogger.log(data.getThrowable());
            interactor.mPresenter.onProviderLoadFailed();
        }
    }
}

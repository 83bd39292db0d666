/*
 * Serves the default-method screen's presenter. init fetches the payment methods and makes them a
 * stream that starts with a loading item. The stream runs on IO, delivers on the main thread
 * through the presenter's error composer, and passes each successful list back to the presenter.
 * makeDefault returns a request that reloads the payment source once done; the presenter
 * subscribes to it.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.api.request.MakePaymentMethodDefault;
import com.meldalio.oneapp.payment.data.entity.PaymentMethod;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the customer's payment methods for the default method choice and makes a method the
 * default one, through the payment API.
 */
public class SelectPaymentMethodsCoordinator extends BasePresenter2<SelectPaymentMethodsContract.SelectPaymentMethodsInteractor>
        implements SelectPaymentMethodsContract.SelectPaymentMethodsPresenter {

    protected final PaymentSource paymentSource;

    public SelectPaymentMethodsCoordinator(PaymentSource paymentSource) {
        this.paymentSource = paymentSource;
    }

    @Override
    public void init() {
        super.init();
        // startWith puts a loading item before the single answer, so subscribers get loading first
        // and then the list.
        Observable<StreamData<List<PaymentMethod>>> methods = paymentSource.source.apiInterface.getPaymentMethods(null, null, null, false)
                .map(StreamData::just)
                .toObservable()
                .startWith(StreamData.<List<PaymentMethod>>loading());
        mCompositeDisposable.add(methods.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.getPaymentMethodsStream())
                .subscribe(data -> handleStreamData(this, data), Functions.ON_ERROR_MISSING));
    }

    @Override
    public void refresh() {
        // Refreshing runs init again, which adds a new subscription to the composite next to any
        // earlier one.
        init();
    }

    /** Makes the method the default one; the stored cards the other screens show load again. */
    public Completable makeDefault(String paymentMethodId) {
        return paymentSource.source.apiInterface.updateDefaultPaymentMethod(paymentMethodId, new MakePaymentMethodDefault(true))
                .doOnComplete(() -> paymentSource.reload(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressWarnings("unchecked")
    static void handleStreamData(SelectPaymentMethodsCoordinator coordinator, StreamData data) {
        // Loading and every other status are ignored; only a successful item reaches the
        // presenter, its data cast to a list of methods.
        if (data.getStatus() == StreamData.Status.SUCCESS) {
            coordinator.mPresenter.setPaymentMethods((List<PaymentMethod>) data.getData());
        }
    }
}

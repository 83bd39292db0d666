/*
 * Drives the buy-addon payment flow on top of BasePaymentPresenter: it loads the addon and product
 * streams for the view, loads payment providers, and places the addon order. Each pipeline
 * subscribes on the io scheduler, observes on the Android main thread and reports back through
 * mPresenter, cast to PaymentContract.PaymentView or PaymentContracts2.PaymentPresenterView. Small
 * consumer classes in this package receive this presenter and call back into mPresenter.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.core.data.entity.KpiItem;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider;
import com.meldalio.oneapp.payment.api.request.AddonPaymentMethodRequest;
import com.meldalio.oneapp.payment.api.request.ProductOrderPaymentRequest;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;
import com.meldalio.oneapp.payment.data.entity.PaymentProvider;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class BuyAddonPresenter extends BasePaymentPresenter implements PaymentContracts2.PaymentMethodView {

    protected final IServiceModelStream stream;

    public BuyAddonPresenter(PaymentComponent interactor,
                             PaymentSummary paymentSummaryInteractor,
                             ProfileRepository profileRepository,
                             IServiceModelStream stream,
                             ServiceDataManager serviceDataManager,
                             ILoyaltyCmsSettingsProvider loyaltyCmsSettingsProvider) {
        super(profileRepository, serviceDataManager, paymentSummaryInteractor, interactor, loyaltyCmsSettingsProvider);
        this.stream = stream;
    }

    /**
     * Builds an activation order for the offer's id with the offer price and chosen payment
     * method, sends it, and adds loyalty points through PaymentResponseMapper when loyalty is
     * enabled. ErrorConsumer6 shows any error before the view's transformer sees it; success
     * reaches showPaymentSuccess, and the subscribe error handler only logs.
     */
    @Override
    @SuppressLint("CheckResult")
    public void processAddonPayment(Offer2 selectedOffer, String orderType, PaymentMethodRequestWrapper paymentMethodRequest, KpiItem kpiItem) {
        PaymentComponent paymentComponent = getPaymentInteractor();
        AddonPaymentMethodRequest addonRequest = new AddonPaymentMethodRequest(
                selectedOffer.getPrice(), paymentMethodRequest.getPaymentMethodRequest());
        ProductOrderPaymentRequest orderRequest = ProductOrderPaymentRequest.createActivation(orderType, selectedOffer.getId(), null,
                addonRequest);
        orderRequest.setKpiItem(kpiItem);
        ((PaymentApi) paymentComponent.api.apiInterface).orderProduct(orderRequest)
                .flatMap(new PaymentResponseMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new ErrorConsumer6(this))
                .compose(((PaymentContract.PaymentView) mPresenter).observePaymentResponse())
                .subscribe(new PaymentResponseConsumer(this), IgnoreErrorConsumer.INSTANCE);
    }

    @Override
    public void requestPaymentUpdate(String paymentId) {
        getPaymentInteractor().requestPaymentUpdate(getPaymentType(), getServiceDataManager().getSelectedService());
    }

    @Override
    public String getPaymentType() {
        // One comma-joined string naming both payment types; it is passed as is to
        // requestPaymentUpdate and getPaymentProviders.
        return "upfrontPayment,recurringPayment";
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadPaymentProviders(String paymentId) {
        // Drop a previous provider subscription that is still running
        if (getStreamDisposable() != null && !getStreamDisposable().isDisposed()) {
            // In RxJava 2, CompositeDisposable.remove also disposes, so the older provider request
            // stops before a new one starts.
            mCompositeDisposable.remove(getStreamDisposable());
        }
        // StreamDataConsumer5 shows ERROR items as they pass; the view's observeProviders
        // transformer is then applied for this paymentId.
        Observable<StreamData<PaymentProvider>> observable = getProviderDataService()
                .getPaymentProviders(getPaymentType(), getServiceDataManager().getSelectedService())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new StreamDataConsumer5(this))
                .compose(((PaymentContract.PaymentView) mPresenter).observeProviders(paymentId));

        // Only the first SUCCESS item reaches PaymentStreamConsumer; take(1) then ends the
        // subscription, so LOADING and ERROR items never set a provider.
        subscribeProviders(observable
                .filter(SuccessStatusPredicate.INSTANCE)
                .take(1L)
                .subscribe(new PaymentStreamConsumer(this)));
        // Registers the provider disposable so the check at the top of this method can find it on
        // the next call.
        mCompositeDisposable.add(getStreamDisposable());
    }

    @Override
    public void loadAddons() {

        // combineLatest emits once both sources have emitted and again on each later item. Without
        // category addons both sources are one-item placeholders, so exactly one combined value
        // follows.
        Disposable disposable = Observable.combineLatest(
                ((PaymentContracts2.PaymentPresenterView) mPresenter).hasCategoryAddons()
                        ? stream.getICategoryAddonStream(((PaymentContracts2.PaymentPresenterView) mPresenter).getServiceId(), null,
                        ((PaymentContracts2.PaymentPresenterView) mPresenter).isPrepaidOnly(),
                        ((PaymentContracts2.PaymentPresenterView) mPresenter).getAssetCategory() == AssetCategory.MOBILE_PREPAID)
                        : Observable.just(StreamData.just(null)),
                ((PaymentContracts2.PaymentPresenterView) mPresenter).hasCategoryAddons()
                        ? stream.getIProductStream(((PaymentContracts2.PaymentPresenterView) mPresenter).getServiceId(),
                        ((PaymentContracts2.PaymentPresenterView) mPresenter).getAssetCategory())
                        : Observable.just(StreamData.just("empty", null)),
                StreamPairCombiner.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StreamPairConsumer(this));

        mCompositeDisposable.add(disposable);
    }

    /**
     * Casts the item's data to PaymentProvider without a check and hands it to the view.
     */
    static void onPaymentProviderLoaded(BuyAddonPresenter presenter, StreamData data) {
        presenter.mPresenter.setPaymentProvider((PaymentProvider) data.getData());
    }

    // Pairs the addon and product streams; once neither is loading, the first error wins
    static StreamData combineStreams(StreamData data, StreamData data1) {
        // While either side is LOADING the pair passes on as is. For example, (SUCCESS, ERROR)
        // yields the second error, sent to reportError; (ERROR, ERROR) yields the first, sent to
        // logError; (LOADING, ERROR) yields the pair.
        if (data.getStatus() != StreamData.Status.LOADING && data1.getStatus() != StreamData.Status.LOADING) {
            if (data.getStatus() == StreamData.Status.ERROR) {
                AppLog.logError(data.getThrowable());
                return StreamData.error(data.getThrowable());
            }
            if (data1.getStatus() == StreamData.Status.ERROR) {
                AppLog.reportError(data1.getThrowable());
                return StreamData.error(data1.getThrowable());
            }
        }
        return StreamData.just(new Pair(data, data1));
    }
}

/*
 * Holds the payment-screen logic that subclasses share, and each subclass supplies only
 * paymentType, which is used for provider lookups, update requests and loyalty queries. Requests
 * run on the io scheduler, and their results come back on the Android main thread to mPresenter,
 * which receives the PaymentView calls. A successful payment can first pass through
 * addLoyaltyPoints, so the success screen can show the points earned. Subscriptions that are added
 * to mCompositeDisposable are owned by BasePresenter2. The provider stream also keeps its own
 * handle, so a new load replaces the previous one.
 */
package app.ui

import android.annotation.SuppressLint
import com.meldalio.oneapp.core.data.entity.KpiItem
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider
import com.meldalio.oneapp.payment.api.request.ProcessPaymentRequest
import com.meldalio.oneapp.payment.api.response.PaymentResponse
import com.meldalio.oneapp.payment.api.response.TrnDirectParamsInfo
import com.meldalio.oneapp.payment.data.entity.PaymentItem
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/* Shared presenter logic for the payment screens; subclasses provide the payment type. */
abstract class BasePaymentPresenter constructor(
    val mServiceDataManager: ProfileRepository,
    val mLoyaltyDataService: LoyaltyDataService,
    val providerDataService: PaymentSummary,
    val paymentInteractor: PaymentSource,
    val loyaltyCmsSettingsProvider: ILoyaltyCmsSettingsProvider
) :
    BasePresenter2<PaymentContract.PaymentView>(),
    PaymentContract.PaymentPresenter {

    @SuppressLint("CheckResult")
    override fun loadPrimaryService() {
        // Shows the primary service from the repository; any error becomes a plain message built
        // from its text.
        mServiceDataManager.getPrimaryServiceStream(false).subscribe({ service -> mPresenter.showPrimaryService(service) },
            { e -> mPresenter.showMessage(e.message) })
    }

    /**
     * A payment that succeeds always ends in showPaymentSuccess; only the loyalty points are
     * optional.
     */
    override fun handlePaymentResponse(transactionId: String?, message: String?) {
        //let's not call the BE since we don't expect a transactionId
        if (transactionId.isNullOrEmpty()) {
            // A null or empty id has nothing to look up loyalty points for, so success is shown at
            // once with null points.
            mPresenter.showPaymentSuccess(transactionId, message, null)
            return
        }

        //let's create a payment response object with this transactionId and try to add loyalty points
        val paymentResponse = PaymentResponse()
        paymentResponse.transactionId = transactionId

        // If the loyalty lookup fails, the error branch still reports success, with the original
        // id and no points.
        mCompositeDisposable.add(addLoyaltyPoints(paymentResponse).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mPresenter.showPaymentSuccess(response?.transactionId, message, response?.loyaltyPoints)
            }, { mPresenter.showPaymentSuccess(transactionId, message, null) }))
    }

    /*add loyalty points for this transaction*/
    fun addLoyaltyPoints(paymentResponse: PaymentResponse): Single<PaymentResponse?> {
        val trnId = paymentResponse.transactionId
        // A lookup needs both a transaction id and a loyalty member id; if either is missing, the
        // response passes through unchanged.
        return if(trnId != null && mServiceDataManager.loyaltyMemberId != null) {
            mLoyaltyDataService.loyaltyEarned(mServiceDataManager.loyaltyMemberId, trnId, paymentType).map { myPoints ->
                paymentResponse.loyaltyPoints = myPoints
                // The response object is changed in place and then returned, so callers get the
                // same instance back with loyaltyPoints filled.
                paymentResponse
            }
        }else {
            Single.just(paymentResponse)
        }
    }


    /**
     * Keeps the current provider subscription so that a repeated loadPaymentProviders call can
     * cancel it before starting a new one.
     */
    var streamDisposable: Disposable? = null
    abstract val paymentType: String

    override fun loadPaymentProviders(msisdn: String?) {
        // The old subscription is disposed only if it is still live and was removed from the
        // composite, so the composite never keeps a dead entry.
        if (streamDisposable != null && !streamDisposable!!.isDisposed && mCompositeDisposable.remove(streamDisposable!!)) {
            streamDisposable!!.dispose()
        }

        // An ERROR item is shown to the user here and then still flows on; the filter below drops
        // it.
        val stream = providerDataService.getProviders(paymentType, msisdn).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { data ->
                if (data.status === StreamData.Status.ERROR) {
                    mPresenter.showError(data.throwable)
                }
            }

        // The view's observeProviders transformer is applied to the stream, and only SUCCESS items
        // get past the filter.
        val obs = Observable.wrap(mPresenter.observeProviders(msisdn).apply(stream)).filter({ data -> data.status === StreamData.Status.SUCCESS })

        // take(1) shows the first successful provider and then completes, so later emissions are
        // ignored until the next load.
        streamDisposable = obs.take(1).subscribe { present -> mPresenter.showProvider(present.data) }
        mCompositeDisposable.add(streamDisposable!!)
    }

    override fun requestPaymentUpdate(msisdn: String?) {
        paymentInteractor.requestPaymentUpdate(paymentType, msisdn)
    }

    @SuppressLint("CheckResult")
    override fun processPayment(
        items: List<PaymentItem>,
        paymentMethodRequestWrapper: PaymentMethodRequestWrapper,
        kpiItem: KpiItem
    ) {
        // The request wraps the store flag and the method request, then adds every item and the
        // KPI before it is sent.
        paymentInteractor.source.apiInterface.processPayment(
            ProcessPaymentRequest(
                paymentMethodRequestWrapper.isStorePaymentMethod,
                paymentMethodRequestWrapper.paymentMethodRequest
            ).apply {
                items.forEach { addPaymentItem(it) }
                setKpiItem(kpiItem)
            }
        )
            .flatMap({ response ->
                if (loyaltyCmsSettingsProvider.loyaltyCmsSettings.isEnabled) {
                    // Loyalty points are added only when the CMS loyalty setting is enabled.
                    addLoyaltyPoints(response)
                } else {
                    Single.just(response)
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> mPresenter.showError(throwable) }
            .compose(mPresenter.observePaymentResponse())
            .subscribe(
                { success -> mPresenter.showPaymentSuccess(success?.transactionId, success?.message, success?.loyaltyPoints) },
                { error -> ErrorLogger.log(error) })
    }


    @SuppressLint("CheckResult")
    override fun processDirectPayment(
        items: List<PaymentItem>,
        paymentMethodRequestWrapper: PaymentMethodRequestWrapper,
        storePaymentMethod: Boolean,
        kpiItem: KpiItem
    ) {
        // On success the direct-payment flow opens with the returned params; errors are shown and
        // then reported.
        paymentInteractor.processDirectPayment(items, paymentMethodRequestWrapper, storePaymentMethod, kpiItem, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { mPresenter.showError(it) }
            .compose(mPresenter.observeDirectParams())
            .subscribe(
                { trnDirectParamsInfo: TrnDirectParamsInfo -> mPresenter.openDirectPayment(trnDirectParamsInfo) },
                { error ->
                    ErrorLogger.report(error)
                })
    }


    override val profile: IProfile
        get() {
            // Read again from the stored preferences on every access.
            return mServiceDataManager.profileFromPref
        }
}

/*
 * Loads subscription offers and submits upfront product orders, building on the shared payment
 * presenter. Both calls run the request on the io scheduler and deliver on the Android main
 * thread. Each passes through a transformer taken from mPresenter and hands the results back to
 * it. mPresenter must implement PaySubscriptionUpfrontContract.Presenter, since both methods cast
 * it to that type and the cast throws otherwise.
 */
package app.ui

import android.annotation.SuppressLint
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider
import com.meldalio.oneapp.payment.api.request.ProductOrderUpfrontRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

public class PaySubscriptionUpfrontPresenter(profileRepository: ProfileRepository,
                                             serviceDataManager: ServiceDataManager,
                                             paymentSummary: PaymentSummary,
                                             paymentSource: PaymentSource,
                                             loyaltyCmsSettingsProvider: ILoyaltyCmsSettingsProvider) :
        BasePaymentPresenter(profileRepository, serviceDataManager, paymentSummary, paymentSource, loyaltyCmsSettingsProvider),
        PaySubscriptionUpfrontContract.Interactor {

    override fun getPaymentType(): String {
        // Two payment type names joined by a comma in a single string.
        return "subscriptionUpfrontPayment,recurringPayment"
    }

    @SuppressLint("CheckResult")
    override fun loadSubscriptions(addOnSubscriptions: Boolean) {
        // Progress is shown before the request starts. LOADING items show it again, SUCCESS passes
        // the data to showSubscriptions, and ERROR is only logged, with nothing passed to the
        // view.
        mPresenter.showProgress()
        getProviderDataService().getSubscriptions(addOnSubscriptions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose((mPresenter as PaySubscriptionUpfrontContract.Presenter).getSubscriptionStream())
                .subscribe {
                    // Null items arriving from the transformed stream are ignored.
                    it?.let {
                        when (it.status) {
                            StreamData.Status.LOADING -> mPresenter.showProgress()
                            StreamData.Status.SUCCESS -> (mPresenter as PaySubscriptionUpfrontContract.Presenter).showSubscriptions(it.data)
                            StreamData.Status.ERROR -> Logger2.logError(it.throwable)
                        }
                    }
                }
    }

    @SuppressLint("CheckResult")
    override fun submitOrder(productOrderRequest: ProductOrderUpfrontRequest) {
        (getPaymentInteractor().apiService.apiInterface as PaymentApi).createUpfrontProductOrder(productOrderRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { mPresenter.showError(it) }
                .compose((mPresenter as PaySubscriptionUpfrontContract.Presenter).getSubscriptionResult())
                .subscribe(
                        {
                            (mPresenter as PaySubscriptionUpfrontContract.Presenter).showSubscriptionResult(it)
                        },
                        { Logger2.logException(it) })
    }
}

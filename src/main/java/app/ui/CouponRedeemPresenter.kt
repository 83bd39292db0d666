/*
 * Redeems a coupon code through the use case and shows the result on the view. The error mapping
 * runs first, then the view's composer, then the io/main schedulers. Because the subscribe
 * consumers are empty, every outcome is handled in doOnSuccess and doOnError.
 */
package app.ui

import com.meldalio.oneapp.service.components.coupons.redeemcoupon.inputcouponcode.exception.RedeemCouponException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class CouponRedeemPresenter(private val couponApi: CallListUseCase) :
    BasePresenter2<CouponContract.CouponView>(),
    CouponContract.CouponPresenter {
    override fun redeemCoupon(code: String) {
        val redeemService = couponApi.redeemCoupon(code)
            .onErrorResumeNext(RedeemErrorMapper)
        val request = mPresenter.createCouponErrorComposer().apply(
            redeemService
        )
        // Adding the subscription to the composite lets base disposal cancel an unfinished redeem.
        mCompositeDisposable.add(
            Single.wrap(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    mPresenter.showCoupon(it)
                }
                .doOnError {
                    // Code 2 shows a redeem error and code 1 an info message. Any other code, and
                    // any other exception type, shows the generic error.
                    when (it) {
                        is RedeemCouponException -> {
                            // 2 = error severity, 1 = info severity (see RedeemErrorMapper)
                            when (it.mCode) {
                                2 -> {
                                    mPresenter.showRedeemError(it.message)
                                }
                                1 -> {
                                    mPresenter.showInfoMessage(it.message)
                                }
                                else -> {
                                    mPresenter.showGenericError()
                                }
                            }

                        }
                        else -> {
                            mPresenter.showGenericError()
                        }
                    }
                    // Every error is logged after it has been shown, whichever branch handled it.
                    Logger2.logError(it)
                }
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        )
    }
}

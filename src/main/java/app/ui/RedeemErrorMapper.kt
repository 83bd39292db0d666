/*
 * Serves as the onErrorResumeNext fallback for coupon redemption. It always returns a failing
 * Single and never recovers with a coupon, so only the thrown error changes.
 */
package app.ui

import com.meldalio.oneapp.core.api.exception.RetrofitException
import com.meldalio.oneapp.core.api.model.ErrorResponse
import com.meldalio.oneapp.service.components.coupons.redeemcoupon.inputcouponcode.exception.RedeemCouponException
import com.meldalio.oneapp.service.data.entities.Coupon
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

// Turns HTTP 422 responses into RedeemCouponException codes by severity: 2 = error, 1 = info.
object RedeemErrorMapper :
    Function<Throwable, SingleSource<Coupon>> {
    override fun apply(t: Throwable): SingleSource<Coupon> {
        // Errors that are not RetrofitException, or have any HTTP status other than 422, are
        // passed on unchanged.
        if (t !is RetrofitException || t.getRawResponse().code != 422) {
            return Single.error<Coupon>(t)
        }
        // A null parsed error body, or a severity that is neither ERROR nor INFO, rethrows the
        // original exception.
        val error = t.getResponse()
        return if (error != null) {
            when (error.getSeverity()) {
                ErrorResponse.Severity.ERROR -> {
                    // The server's error message travels inside the exception, and
                    // CouponRedeemPresenter shows it to the user.
                    Single
                        .error<Coupon>(
                            RedeemCouponException(
                                2,
                                error.message
                            ) as Throwable
                        )
                }
                ErrorResponse.Severity.INFO -> {
                    Single
                        .error<Coupon>(
                            RedeemCouponException(
                                1,
                                error.message
                            ) as Throwable
                        )
                }
                else -> {
                    Single
                        .error<Coupon>(t)
                }
            }
        } else {
            Single
                .error<Coupon>(t)
        }
    }

}

package app.ui

import android.content.Context
import android.content.Intent
import com.meldalio.oneapp.service.components.coupons.redeemcoupon.selectservice.SelectServiceForCouponRedemptionActivity
import com.meldalio.oneapp.service.data.entities.Coupon

/**
 * From the coupon code screen: a confirmed coupon goes on to the choice of the service it is
 * redeemed for; the list of coupons is the screen the customer came from.
 */
class CouponRedeemRouter(context: Context) : BaseRouter(context), CouponContract.CouponRouter {

    override fun openCouponList() {
        goBack(mContext)
    }

    override fun openCoupon(Coupon: Coupon) {
        startActivity(Intent(mContext, SelectServiceForCouponRedemptionActivity::class.java)
                .putExtra("SelectServiceForCouponRedemptionContract.coupon", Coupon))
    }
}

package app.ui

import android.content.Context
import android.content.Intent
import com.meldalio.oneapp.service.components.coupons.redeemcoupon.redeemcouponsuccess.RedeemCouponSuccessActivity

/**
 * From the coupon's service choice to the success screen, which replaces it.
 */
class CouponServiceRouter(context: Context) : BaseRouter(context), ServiceForCouponContract.ServiceForCouponRouter {

    override fun openSuccess(productName: String?) {
        startActivityAndFinish(Intent(mContext, RedeemCouponSuccessActivity::class.java)
                .putExtra("RedeemCouponSuccessContract.productName", productName))
    }
}

/*
 * Success screen shown after a coupon is redeemed. It reads the product name from the launching
 * intent and, once the component provider has injected it, registers itself with the builder as
 * the success view.
 */
package com.meldalio.oneapp.service.components.coupons.redeemcoupon.redeemcouponsuccess

import app.ui.ComponentProvider
import app.ui.CouponSuccessContract
import javax.inject.Inject
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ServiceSelectionView
import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity

class RedeemCouponSuccessActivity :  BaseSuccessActivity<ServiceSelectionView>() , CouponSuccessContract.Presenter {

    /**
     * The launching intent must carry this extra, because a null from getStringExtra fails
     * Kotlin's null check on the String return type.
     */
    override fun getProductName(): String = intent.getStringExtra("RedeemCouponSuccessContract.productName")

    override fun initPresenter() {
        val component: ServiceComponentVisitor = ComponentProvider.component()
        component.bind(this)
        mBuilder.bindSuccessView(this)
    }

    @Inject
    lateinit var mBuilder: ServiceBuilder


}

/*
 * Shows the screen after a coupon is sent. The component's attach call injects mBuilder, and the
 * activity then attaches itself to it. getLabel returns the phone number passed in the intent
 * extras.
 */
package com.meldalio.oneapp.service.components.coupons.sendcoupon.sendcouponsuccess

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity
import app.ui.ComponentProvider
import app.ui.CouponSelectionView
import app.ui.GiftContracts
import javax.inject.Inject
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor

class SendCouponSuccessActivity : BaseSuccessActivity<CouponSelectionView>(), GiftContracts.Labeled {

    @Inject
    lateinit var mBuilder: ServiceBuilder

    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).attach(this@SendCouponSuccessActivity)
        mBuilder.attachView(this@SendCouponSuccessActivity)
    }

    override fun getLabel(): String = intent.getStringExtra("SendCouponSuccessContract.phoneNumber")
}

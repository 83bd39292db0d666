/*
 * Coupon code entry screen: it sets its layout and window background, injects itself through the
 * component provider, then registers itself with the injected builder as the interactor. The
 * builder can then reach the code input field and the submit button through the two getters.
 * Errors appear either as an alert whose button calls the presenter's hideLoading, or as text
 * written into the input field.
 */
package com.meldalio.oneapp.service.components.coupons.redeemcoupon.inputcouponcode

import app.ui.ComponentProvider
import app.ui.CouponContract
import javax.inject.Inject
import app.ui.CharacteristicValue2
import app.ui.R
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ActionButton
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.AppEditText
import com.meldalio.oneapp.core.widgets.SubmitButton

class RedeemCouponActivity : BaseActivity<CouponContract.CouponView>() , CouponContract.CouponInteractor {

    override fun getResultObservable(): CharacteristicValue2 = findViewById<AppEditText>(R.id.input_coupon_code)

    override fun getCodeInput(): ActionButton = findViewById<SubmitButton>(R.id.submit_button)

    override fun setView() {
        setContentView(R.layout.simcard_layout)
        window.setBackgroundDrawableResource(R.drawable.background_gradient_radial)
    }

    override fun initPresenter() {
        val mComponent: ServiceComponentVisitor = ComponentProvider.component()
        mComponent.attach(this)
        // mBuilder is lateinit, so it must already be injected when this line runs, or Kotlin
        // throws UninitializedPropertyAccessException.
        mBuilder.bindInteractor(this)
    }

    override fun showLoading() {
        findViewById<AppEditText>(R.id.input_coupon_code).setQrCodeButtonVisible(true)
        findViewById<AppEditText>(R.id.input_coupon_code).setQrCodeClickListener { mPresenter.showGenericError() }
    }

    override fun alertContainerView(): AlertContainerView = findViewById<AlertContainerView>(R.id.alert_container_view)

    @Inject
    lateinit var mBuilder: ServiceBuilder

    override fun showInvalidCode(errorMessage: String) {
        // When mAlertManager is null, no alert is shown and hideLoading is not called from here.
        mAlertManager?.show(errorMessage, mLanguageService.getTranslationString(R.string.coupon_redeem_ok_button_title),
            Runnable { mPresenter.hideLoading() })
    }

    override fun showCouponError(errorMessage: String?) {
        // A null message leaves the field unchanged; otherwise the message replaces the code the
        // user typed.
        errorMessage?.let {
            findViewById<AppEditText>(R.id.input_coupon_code).setText(it)
        }
    }

}

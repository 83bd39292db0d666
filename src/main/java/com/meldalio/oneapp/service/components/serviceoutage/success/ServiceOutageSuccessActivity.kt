/*
 * Shows the success page after an outage request. The presenter is built after dependency
 * injection, back presses go to the presenter, and the product label is read from the intent extra
 * stored under PRODUCT_LABEL.
 */
package com.meldalio.oneapp.service.components.serviceoutage.success

import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ServiceOutageSuccessContract.ServiceSuccessPagePresenter
import app.ui.ServiceOutageSuccessContract.ServiceSuccessPageView
import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity

class ServiceOutageSuccessActivity : BaseSuccessActivity<ServiceSuccessPagePresenter>(), ServiceSuccessPageView {

    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).bind(this)
        mServiceBuilder.buildServiceOutageSuccess(this)
    }

    override fun onBackPressed() {
        // super is not called, so the activity stays open unless the presenter closes it.
        mPresenter.onBackClicked()
    }

    override fun getProductLabel(): String {
        return intent.getStringExtra(PRODUCT_LABEL)
    }

    companion object {
        const val PRODUCT_LABEL = "ServiceOutageSuccessActivity.PRODUCT_LABEL"
    }
}

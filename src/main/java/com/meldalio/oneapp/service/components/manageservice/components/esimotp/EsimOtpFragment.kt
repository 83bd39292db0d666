/*
 * Shows the screen where an eSIM one-time code is requested and entered. When the view is created
 * it asks the presenter to send a code, and the resend button asks again with true. The presenter
 * drives the screen through the submit and send buttons, the code input and the progress bar.
 * finish closes this screen and reports request code 12 with RESULT_OK to its target fragment,
 * which EsimMethodsFragment checks. An alert container is subscribed to the message queue only
 * between onResume and onPause.
 */
package com.meldalio.oneapp.service.components.manageservice.components.esimotp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.AppEditText
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct
import app.ui.ActionButton
import app.ui.MessageQueue
import app.ui.AlertHandler
import app.ui.AlertContainerPresenter
import app.ui.AppResources
import app.ui.BaseFragment2
import app.ui.CharacteristicValue2
import app.ui.ComponentProvider
import app.ui.ESimOtpContracts.OtpPresenter
import app.ui.ESimOtpContracts.OtpView
import app.ui.ServiceBuilder
import app.ui.ServiceComponent
import app.ui.Logger2
import javax.inject.Inject

class EsimOtpFragment : BaseFragment2<OtpPresenter>(), OtpView {

    @Inject
    internal lateinit var mAlertManager: MessageQueue

    @Inject
    internal lateinit var mServiceBuilder: ServiceBuilder

    private var alertView: AlertHandler? = null

    override fun initPresenter() {
        // This call comes before register because mServiceBuilder is a lateinit @Inject field and
        // reading it while unset throws.
        ComponentProvider.getComponent<ServiceComponent>().process(this)
        mServiceBuilder.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater
        .inflate(AppResources.LayoutIds.esim_otp, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A send is requested every time the view is created, including after recreation. The
        // first request passes false and the resend button passes true.
        mPresenter.onSendOtpClicked(false)
        view.findViewById<SubmitButton>(AppResources.IdResources.btn_resend_otp).setOnClickListener {
            mPresenter.onSendOtpClicked(true)
        }
    }

    override fun setNavigationListener(listener: View.OnClickListener) {
        view!!.findViewById<AppFullBottomSheetToolbar>(AppResources.IdResources.toolbar).setNavigationOnClickListener(listener)
    }

    override fun getProduct(): DetailedProduct? = arguments?.getSerializable("EsimInfoContract.Extra.DetailProduct") as DetailedProduct?

    override fun getSubmitButton(): ActionButton = view!!.findViewById<SubmitButton>(AppResources.IdResources.btn_get_esim)

    override fun getSendButton(): ActionButton = view!!.findViewById<SubmitButton>(AppResources.IdResources.btn_resend_otp)

    /**
     * AppEditText is returned as CharacteristicValue2, so the presenter reads the entered code
     * through that type.
     */
    override fun getOtpInput(): CharacteristicValue2 = view!!.findViewById<AppEditText>(AppResources.IdResources.et_otp)

    override fun showProgress(visible: Boolean) {
        view!!.findViewById<AppProgressBar>(AppResources.IdResources.progress_bar).visibility = if (visible)
            View.VISIBLE else View.GONE
    }

    override fun finish() {
        // If activity is null or not a BaseActivity, the cast throws before the result is sent.
        // The exception is then logged and swallowed, and the target never hears of success.
        try {
            (activity as BaseActivity<*>).dismissTopFragment()
            // With no target fragment the result is dropped silently. The empty Intent carries no
            // data; only the code and status matter.
            targetFragment?.onActivityResult(12, Activity.RESULT_OK, Intent())
        } catch (e: Exception) {
            Logger2.logError(e)
        }
    }

    override fun showMessage(message: CharSequence) {
        mAlertManager.show(message, mLanguageService.getFormattedTranslation(AppResources.StringIds.alertTitle))
    }

    override fun onResume() {
        super.onResume()
        // A new AlertContainerPresenter is made on each resume so that it wraps the current view's
        // container.
        alertView = AlertContainerPresenter(view!!.findViewById<AlertContainerView>(AppResources.IdResources.alert_container))
        mAlertManager.subscribe(alertView)
    }

    override fun onPause() {
        super.onPause()
        // The same instance that was subscribed is unsubscribed and then cleared, so each
        // subscribe is paired with one unsubscribe.
        mAlertManager.unsubscribe(alertView)
        alertView = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

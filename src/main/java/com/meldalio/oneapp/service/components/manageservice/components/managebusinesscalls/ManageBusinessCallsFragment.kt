/*
 * Shows one editable row per service for business calls, each row being a
 * ManageConfigurationItemView tagged with its service id. hideProgress and canSubmit both check
 * every row that has a valid selection against its phone check. hideProgress turns the result into
 * the submit button's enabled state, while canSubmit gives it as a yes/no answer. The presenter
 * reads the edited services through the services getter. When showMessages reports success, the
 * screen closes and the result goes to the target fragment; on failure it stays open and queues
 * alerts. initPresenter must run the component call before mServiceBuilder is read, since that
 * field is lateinit.
 */
package com.meldalio.oneapp.service.components.manageservice.components.managebusinesscalls

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.service.api.response.ManageBusinessCallDetailResponse
import com.meldalio.oneapp.service.components.manageservice.components.managebusinesscalls.element.manageconfiguration.ManageConfigurationItemView
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService
import app.ui.ActionButton
import app.ui.AlertContainerPresenter
import app.ui.AlertHandler
import app.ui.BaseFragment2
import app.ui.ComponentProvider
import app.ui.CoreR
import app.ui.FormFactory
import javax.inject.Inject
import app.ui.ManageTimeRulesContract
import app.ui.MessageQueue
import app.ui.R
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor

class ManageBusinessCallsFragment : BaseFragment2<ManageTimeRulesContract.Presenter>(), ManageTimeRulesContract.View {

    @Inject lateinit var mServiceBuilder: ServiceBuilder

    @Inject lateinit var mAlertManager: MessageQueue

    private var alertContainer: AlertHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_manage_business_calls, container, false)

    override fun initPresenter() {
        (ComponentProvider.get() as ServiceComponentVisitor).show(this)
        mServiceBuilder.attachBusinessCallsView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SubmitButton>(R.id.submit_btn).isEnabled = false
    }

    override fun addServiceItem(service: VasService, isFirst: Boolean, timeRule: ManageBusinessCallDetailResponse?, index: Int) {
        // arguments!! throws when the fragment has no arguments. A missing key gives the row an
        // empty service id.
        val newItemView = ManageConfigurationItemView(viewContext, arguments!!.getString(EXTRA_SERVICE_ID, ""), mPresenter).apply {
            bindVasService(service, isFirst, timeRule, index)

            setSubmitBtnStateChangeListener(object : FormFactory.TextWatcherListener {
                override fun onStateChanged(isEnabled: Boolean) {
                    // Each row reports its submit state to the presenter, which receives it as its
                    // loading flag.
                    mPresenter?.setLoading(isEnabled)
                }
            })
            // openServiceDetail finds the row again through this tag.
            tag = service.id
        }

        view!!.findViewById<LinearLayout>(R.id.container_config_options).addView(newItemView)
    }

    override fun hideProgress() {
        // Submit is enabled only when at least one row has a valid selection and every such row
        // passes the phone check; it stays false when there is none. Example: rows
        // [phone ok, phone bad] and [phone bad, phone ok] both disable submit.
        var allAreOK = false
        var anyInvalid = false
        for (i in 0 until view!!.findViewById<LinearLayout>(R.id.container_config_options).childCount) {
            // The cast throws ClassCastException if the container holds any other kind of child.
            // The services getter skips such children instead.
            val view = view!!.findViewById<LinearLayout>(R.id.container_config_options).getChildAt(i) as ManageConfigurationItemView
            if(view.isValidSelection()) {
                if (!view.checkPhoneNumber(false)) {
                    // The validation alert appears only for a failing row whose own
                    // isSubmitEnabled is false.
                    if (!view.isSubmitEnabled)
                        mAlertManager.show(mLanguageService.getTranslationString(R.string.manage_service_validation_error), false)
                    allAreOK = false
                    anyInvalid = true
                } else {
                    allAreOK = true
                }
            }
        }
        view!!.findViewById<SubmitButton>(R.id.submit_btn).apply {
            isEnabled = allAreOK && !anyInvalid
        }
    }

    /**
     * A fresh list is built on each read, in row order. Rows whose getVasService() is null are
     * left out, so the list can be shorter than the row count.
     */
    override val services: List<VasService> get() {
        val services = mutableListOf<VasService>()
        for (i in 0 until view!!.findViewById<LinearLayout>(R.id.container_config_options).childCount) {
            val view = view!!.findViewById<LinearLayout>(R.id.container_config_options).getChildAt(i)
            if (view is ManageConfigurationItemView) {
                val vasService = view.getVasService()
                if (vasService != null) {
                    services.add(vasService)
                }
            }
        }
        return services
    }

    override fun showEmptyView() {
        view!!.findViewById<LinearLayout>(R.id.content_container).visibility = View.GONE
        view!!.findViewById<AppProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
    }

    /**
     * Reverses showEmptyView: the content becomes visible and the progress bar is hidden.
     */
    override fun showLoading() {
        view!!.findViewById<LinearLayout>(R.id.content_container).visibility = View.VISIBLE
        view!!.findViewById<AppProgressBar>(R.id.progress_bar).visibility = View.GONE
    }

    /**
     * The flag is applied only to the submit button's enabled state; no progress view is touched
     * here.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        view!!.findViewById<SubmitButton>(R.id.submit_btn).apply {
            isEnabled = isVisible
        }
    }

    /**
     * Returns "" when the key is missing, but throws when there are no arguments at all.
     */
    override val serviceId: String get() = arguments!!.getString(EXTRA_SERVICE_ID, "")

    override fun clearList() {
        // With no rows left, services becomes empty and hideProgress would disable submit.
        view!!.findViewById<LinearLayout>(R.id.container_config_options).removeAllViews()
    }

    override val form: ActionButton get() = view!!.findViewById<SubmitButton>(R.id.submit_btn)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter receives every result after the base handling, whatever the request code.
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Stops at the first valid-selection row that fails the phone check. Rows without a valid
     * selection are ignored, so an empty list returns true, whereas hideProgress gives false in
     * that case.
     */
    override fun canSubmit(): Boolean {
        for (i in 0 until view!!.findViewById<LinearLayout>(R.id.container_config_options).childCount) {
            val view = view!!.findViewById<LinearLayout>(R.id.container_config_options).getChildAt(i) as ManageConfigurationItemView
            if(view.isValidSelection()) {
                if (!view.checkPhoneNumber(true)) {
                    if (!view.isSubmitEnabled)
                        mAlertManager.show(mLanguageService.getTranslationString(R.string.manage_service_validation_error), false)
                    return false
                }
            }
        }
        return true
    }

    override fun showError(message: String?) {
        // A null or empty reason gives the generic activation error; otherwise the reason is
        // formatted into the longer message.
        val activationErrorMessage = if (message.isNullOrEmpty()) {
            mLanguageService.getTranslationString(R.string.manage_service_activation_error).toString()
        } else {
            mLanguageService.getFormattedTranslation(R.string.manage_service_activation_error_with_reason, message).toString()
        }

        // The retry action calls mPresenter.hideForm().
        mAlertManager.show(activationErrorMessage, mLanguageService.getTranslationString(R.string.manage_service_retry), Runnable { mPresenter.hideForm() })
    }

    override fun showMessages(messages: List<String>?, success: Boolean) {
        // On failure the screen stays open and only alerts are queued. A null message list shows
        // nothing at all.
        if (!success) {
            messages?.let { showEmptyFieldAlerts(ArrayList<String>(it)) }
            return
        }
        navigationListener?.onClick(null)
        val intent = Intent()
        // On success, a non-empty list goes back under "messageList". A null or empty list is
        // replaced by the single translated success text under "message".
        if (!(messages == null || messages.isEmpty())) {
            intent.putStringArrayListExtra("messageList", ArrayList<String>(messages))
        } else {
            intent.putExtra("message", mLanguageService.getTranslationString(R.string.manage_service_success))
        }
        // Request code 11 and RESULT_OK go straight to the target fragment, as in the barrings
        // screen.
        targetFragment?.onActivityResult(11, Activity.RESULT_OK, intent)
    }

    /**
     * Each non-empty message is queued separately with a dismiss label. The result is true only if
     * at least one message was queued.
     */
    private fun showEmptyFieldAlerts(messageList: ArrayList<String>): Boolean {
        var isAlertShowing = false
        if (!messageList.isEmpty()) {
            for (message in messageList) {
                if (!(message == null || message.isEmpty())) {
                    mAlertManager.enqueue(message, 10000L, mLanguageService.getTranslationString(CoreR.string.alert_dismiss), null, false, false, false)
                    isAlertShowing = true
                }
            }
        }
        return isAlertShowing
    }

    override fun setNavigationListener(listener: View.OnClickListener?) {
        view!!.findViewById<AppFullBottomSheetToolbar>(R.id.toolbar).setNavigationOnClickListener(listener)
    }

    //ToDo: I guess we can move it to base
    override fun onResume() {
        super.onResume()
        alertContainer = AlertContainerPresenter(view!!.findViewById<AlertContainerView>(R.id.alert_container))
        mAlertManager.subscribe(alertContainer)
    }

    //ToDo: I guess we can move it to base
    override fun onPause() {
        super.onPause()
        mAlertManager.unsubscribe(alertContainer)
        alertContainer = null
    }

    /**
     * Gives the presenter this fragment as the BaseFragment it works with.
     */
    override val fragment: BaseFragment<ManageTimeRulesContract.Presenter> get() = this

    override fun openServiceDetail(service: VasService) {
        val containerViewGroup: LinearLayout = view!!.findViewById(R.id.container_config_options)
        // Only the first row whose tag equals service.id receives the service. If no row matches,
        // nothing happens.
        for (view in containerViewGroup.children) {
            if (view.tag == service.id) {
                (view as ManageConfigurationItemView).setService(service)
                break
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The argument key for the service id, read by addServiceItem and serviceId.
         */
        val EXTRA_SERVICE_ID = "ManageBusinessCallsActivity.extraServiceId"
    }
}

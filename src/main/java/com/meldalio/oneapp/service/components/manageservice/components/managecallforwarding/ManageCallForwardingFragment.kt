/*
 * Shows one editable forwarding item per service the presenter adds, stacks them in a vertical
 * container, and exposes their combined validity and collected services back to the presenter.
 * Injection happens in initPresenter, which then subscribes this view to the service builder. Each
 * item reports its validation result to the presenter, and any selection change revalidates every
 * item. Error alerts go through a shared message queue whose on-screen container is attached only
 * while the fragment is resumed. Finishing hands the messages to the target fragment as an
 * activity result.
 */
package com.meldalio.oneapp.service.components.manageservice.components.managecallforwarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.ui.ActionButton
import app.ui.AlertContainerPresenter
import app.ui.AlertHandler
import app.ui.BaseFragment2
import app.ui.ComponentProvider
import app.ui.ContactPickerContract
import javax.inject.Inject
import app.ui.ManageCallForwardingContract
import app.ui.MessageQueue
import app.ui.R
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ValidationResultListener
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.service.components.manageservice.components.managecallforwarding.element.ForwardingItemView
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService

internal class ManageCallForwardingFragment : BaseFragment2<ManageCallForwardingContract.Presenter>(), ManageCallForwardingContract.View {

    /**
     * showError pushes retry alerts into this queue; onResume and onPause attach and detach this
     * screen's alert container as its subscriber.
     */
    @Inject
    lateinit var mAlertManager: MessageQueue

    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    /**
     * Non-null only between onResume and onPause, so the same instance is the one unsubscribed.
     */
    private var alertView: AlertHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.manage_call_forwarding, container, false)

    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).bind(this)
        mServiceBuilder.subscribe(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The submit button starts disabled; getSubmitButton hands the same view to the presenter.
        requireView().findViewById<SubmitButton>(R.id.submit_btn).isEnabled = false
    }

    override fun addItem(item: VasService, validationCount: Int) {
        // arguments!! throws if the fragment was created without arguments; a missing id key
        // yields an empty string.
        val itemView = ForwardingItemView(viewContext, arguments!!.getString(EXTRA_SERVICE_ID, "")).apply {
            bindService(item, validationCount)
            setValidationResultListener(object : ValidationResultListener {
                override fun onValidationResult(result: Boolean) {
                    // Safe call, so a result arriving with no presenter attached is dropped.
                    mPresenter?.onValidationChanged(result)
                }
            })
            setItemSelectionChangeListener(object : ContactPickerContract.ItemSelectionChangeListener {
                override fun onItemSelectionChanged() {
                    // A selection change revalidates all items but skips the contact-picker check.
                    validateItems(false)
                }
            })
        }
        requireView().findViewById<LinearLayout>(R.id.container_config_options).addView(itemView as View)
    }

    override fun validateItems(shouldValidateContactPicker: Boolean): Boolean {
        var isValid = true
        requireView().findViewById<LinearLayout>(R.id.container_config_options).apply {
            for (index: Int in 0 until childCount) {
                requireView().findViewById<LinearLayout>(R.id.container_config_options).getChildAt(index).let { view ->
                    val itemView: ForwardingItemView = view as ForwardingItemView
                    // The call comes before && so every item's validateForwarding still runs after
                    // an earlier failure; an empty container returns true, and a child that is not
                    // a ForwardingItemView makes the cast throw.
                    isValid = itemView.validateForwarding(shouldValidateContactPicker) && isValid
                }
            }
        }
        return isValid
    }

    /**
     * Forwarding service item input is valid only in the following condition.
     * In "container_config_options" there should be at-least one "itemView.canSave()" == true
     * And, all forwarding service item in the container should have "itemView.isPresenterValid() == true"
     * @return
     * boolean
     */
    override fun isInputValid(): Boolean {
        var isValid = true
        var canSaveAtleastOneItem = false
        requireView().findViewById<LinearLayout>(R.id.container_config_options).apply {
            for (index: Int in 0 until childCount) {
                requireView().findViewById<LinearLayout>(R.id.container_config_options).getChildAt(index).let { view ->
                    val itemView: ForwardingItemView = view as ForwardingItemView
                    // Same ordering as validateItems, so every item's isPresenterValid is
                    // evaluated.
                    isValid = itemView.isPresenterValid() && isValid
                    // canSave stops being queried once any item returns true.
                    if (!canSaveAtleastOneItem) canSaveAtleastOneItem = itemView.canSave()
                }
            }
        }
        // Example: items (valid, not savable) and (valid, savable) give true; with no children
        // canSaveAtleastOneItem stays false, so the result is false.
        return if (canSaveAtleastOneItem) isValid else false
    }

    override fun getServices(): List<VasService> {
        val services = mutableListOf<VasService>()
        requireView().findViewById<LinearLayout>(R.id.container_config_options).apply {
            for (index: Int in 0 until childCount) {
                // The safe cast and the null check on getService skip foreign children and items
                // without a service instead of throwing.
                val view = requireView().findViewById<LinearLayout>(R.id.container_config_options).getChildAt(index) as? ForwardingItemView
                view?.getService()?.let { services.add(it) }
            }
        }
        return services
    }

    override fun showLoading() {
        // Content is removed from layout, not just hidden, while the progress bar shows.
        requireView().findViewById<RelativeLayout>(R.id.contentContainer).visibility = View.GONE
        requireView().findViewById<AppProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<RelativeLayout>(R.id.contentContainer).visibility = View.VISIBLE
        requireView().findViewById<AppProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun getServiceId(): String = arguments!!.getString(EXTRA_SERVICE_ID, "")

    override fun clearItems() {
        requireView().findViewById<LinearLayout>(R.id.container_config_options).removeAllViews()
    }

    override fun getSubmitButton(): ActionButton = requireView().findViewById<SubmitButton>(R.id.submit_btn)

    override fun showError(message: String?) {
        // A null or empty message falls back to the generic text; otherwise the message is
        // inserted into the errorWithMessage template.
        val msg = if (message.isNullOrEmpty())
            mLanguageService.getFormattedTranslation(R.string.errorGeneric).toString()
        else
            mLanguageService.getFormattedTranslation(R.string.errorWithMessage, message).toString()
        val button = mLanguageService.getFormattedTranslation(R.string.buttonRetry)
        mAlertManager.show(msg, button, Runnable {
            // Retry is routed to the presenter, which decides what to reload.
            mPresenter.onRetry()
        })
    }

    override fun finishWithResult(messageList: List<String>?) {
        // The listener receives null as its view, so any listener given to setNavigationListener
        // must accept that.
        navigationListener?.onClick(null)
        val intent = Intent()
        // Exactly one key is set: "message" with the default text when there is nothing to report,
        // otherwise "messageList"; the receiver has to check both.
        if (messageList.isNullOrEmpty()) {
            intent.putExtra("message", mLanguageService.getFormattedTranslation(R.string.defaultMessage).toString())
        } else {
            // putStringArrayListExtra needs an ArrayList, so the list is copied into one.
            val msgBundle = ArrayList<String>()
            msgBundle.addAll(messageList)
            intent.putStringArrayListExtra("messageList", msgBundle)
        }
        // Delivered with request code 11 straight to the target fragment; with no target set the
        // result is silently dropped.
        targetFragment?.onActivityResult(11, Activity.RESULT_OK, intent)
    }

    override fun setNavigationListener(listener: View.OnClickListener) {
        requireView().findViewById<AppFullBottomSheetToolbar>(R.id.toolbar).setNavigationOnClickListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // A fresh presenter wraps the alert container on each resume, matching the unsubscribe in
        // onPause.
        alertView = AlertContainerPresenter(requireView().findViewById<AlertContainerView>(R.id.alertContainer))
        mAlertManager.subscribe(alertView)
    }

    override fun onPause() {
        super.onPause()
        mAlertManager.unsubscribe(alertView)
        alertView = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        private var EXTRA_SERVICE_ID: String = "ManageCallForwardingActivity.extraServiceId"

        @JvmStatic
        fun getServiceIdKey(): String = EXTRA_SERVICE_ID
    }
}

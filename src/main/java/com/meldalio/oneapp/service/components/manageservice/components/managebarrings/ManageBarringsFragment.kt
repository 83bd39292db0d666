/*
 * Displays one row per call barring service that the presenter supplies, and lets the presenter
 * turn the submit button on or off. initPresenter obtains the component, and only then hands this
 * view to mServiceBuilder. The presenter then calls showLoading, clearBarrings, addBarringItem
 * once per service and setSaveEnabled. After a save, onBarringsSaved closes the screen through the
 * navigation listener and reports the result to the target fragment. While the fragment is
 * resumed, an alert presenter for the screen's alert container is subscribed to mAlertManager.
 */
package com.meldalio.oneapp.service.components.manageservice.components.managebarrings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.serviceinterface.data.entities.service.CallBarringService
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasState
import app.ui.ActionButton
import app.ui.AlertContainerPresenter
import app.ui.AlertHandler
import app.ui.BaseFragment2
import app.ui.CallBarringCheckedListener
import app.ui.CallBarringContract
import app.ui.CallBarringItemClickListener
import app.ui.CallBarringItemLayoutListener
import app.ui.CallBarringItemView
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.MessageQueue
import app.ui.R
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import kotlin.jvm.internal.Ref

class ManageBarringsFragment : BaseFragment2<CallBarringContract.CallBarringPresenter>(), CallBarringContract.CallBarringView {

    @Inject lateinit var mServiceBuilder: ServiceBuilder

    @Inject lateinit var mAlertManager: MessageQueue

    private var alertContainer: AlertHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_manage_barrings, container, false)

    override fun initPresenter() {
        (ComponentProvider.get() as ServiceComponentVisitor).bind(this)
        mServiceBuilder.attachBarringsView(this)
    }

    override fun setNavigationListener(listener: View.OnClickListener?) {
        // view!! throws NullPointerException if this runs before onCreateView or after
        // onDestroyView; the same holds for every view!! below.
        view!!.findViewById<AppFullBottomSheetToolbar>(R.id.toolbar).setNavigationOnClickListener(listener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Submit starts disabled and stays that way until the presenter calls
        // setSaveEnabled(true).
        view.findViewById<SubmitButton>(R.id.submit_btn).isEnabled = false
    }

    /**
     * Content and progress bar are toggled together so exactly one of them is visible; clearBarrings
     * is the exact reverse.
     */
    override fun showLoading() {
        view!!.findViewById<LinearLayout>(R.id.content_container).visibility = View.GONE
        view!!.findViewById<AppProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
    }

    override fun clearBarrings() {
        view!!.findViewById<LinearLayout>(R.id.content_container).visibility = View.VISIBLE
        view!!.findViewById<AppProgressBar>(R.id.progress_bar).visibility = View.GONE
    }

    override fun addBarringItem(service: CallBarringService, isFirst: Boolean) {

        val newItemView = CallBarringItemView(viewContext, service.id, isFirst).apply {
            this.service = service
            findChildView<TextView>(R.id.barring_title).text = service.name
            findChildView<TextView>(R.id.barring_description).text = service.description
            // The row's own isLastItem decides whether its divider is drawn.
            findChildView<View>(R.id.divider).visibility = if (isLastItem) View.GONE else View.VISIBLE

            // Only VasState.ACTIVE starts the box checked; any other state leaves it unchecked.
            // This is set before the listener is attached on the next line, so the initial value
            // does not reach CallBarringCheckedListener.
            findChildView<AppCheckbox>(R.id.barring_checkbox).isChecked = service.state == VasState.ACTIVE
            findChildView<AppCheckbox>(R.id.barring_checkbox).addOnCheckedChangeListener(CallBarringCheckedListener(this))

            // shared with the layout listener so it can tell whether the item was already laid out
            val barringInitialized = Ref.BooleanRef()
            barringInitialized.element = false

            findChildView<TextView>(R.id.barring_title).viewTreeObserver.addOnGlobalLayoutListener(
                    CallBarringItemLayoutListener(this, barringInitialized, service)
            )
            findChildView<ImageView>(R.id.barring_info_icon).setOnClickListener(CallBarringItemClickListener(this, service))
            // Selection changes in the row are reported to the presenter through this listener.
            setSeletectionChangeListener(mPresenter)
        }

        // Rows are appended in the order addBarringItem is called, so the first call's row sits at
        // the top.
        view!!.findViewById<LinearLayout>(R.id.container_config_options).addView(newItemView)
    }

    override fun setSaveEnabled(enabled: Boolean) {
        view!!.findViewById<SubmitButton>(R.id.submit_btn).isEnabled = enabled
    }

    /**
     * The cast throws if EXTRA_SERVICE_ID is absent or was not stored as a String.
     */
    override fun getServiceId(): String = arguments?.getSerializable(EXTRA_SERVICE_ID) as String

    override fun onBarringsSaved() {
        // The navigation listener is invoked with a null view to leave the screen, just as the
        // toolbar's back action would.
        navigationListener?.onClick(null)

        val intent = Intent()
        intent.putExtra("message", mLanguageService.getTranslationString(R.string.manage_service_success))
        // The result goes straight to the target fragment with request code 11 and RESULT_OK,
        // carrying the translated success text under "message".
        targetFragment?.onActivityResult(11, Activity.RESULT_OK, intent)
    }

    override fun getFormView(): ActionButton = view!!.findViewById<SubmitButton>(R.id.submit_btn)

    //ToDo: I guess we can move it to base
    override fun onResume() {
        super.onResume()
        // A new alert presenter is created on each resume. onPause unsubscribes this same instance
        // before clearing the field.
        alertContainer = AlertContainerPresenter(view!!.findViewById<AlertContainerView>(R.id.alert_container))
        mAlertManager.subscribe(alertContainer)
    }

    //ToDo: I guess we can move it to base
    override fun onPause() {
        super.onPause()
        mAlertManager.unsubscribe(alertContainer)
        alertContainer = null
    }

    override fun showError(message: String?, reloadButton: CharSequence?, action: Runnable?) {
        mAlertManager.show(message, reloadButton, action)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The argument key read by getServiceId. The value must be stored as a serializable
         * String.
         */
        val EXTRA_SERVICE_ID = "ManageBarringsActivity.extraServiceId"
    }
}

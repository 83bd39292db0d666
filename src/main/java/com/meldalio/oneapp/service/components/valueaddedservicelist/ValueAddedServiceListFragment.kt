/*
 * Shows a category's value-added services as two lists: advanced items that hand a tapped service
 * to the presenter, and option rows with an on/off switch. initPresenter wires the presenter
 * through the component visitor and the builder's bindView, and the presenter then drives the
 * screen through the VasView callbacks: filling both lists, switching the loading state and
 * updating single option rows found by tag. Category, privilege and product are read from the
 * argument bundle on each access. Between onResume and onPause an alert handler over the alert
 * view listens to the shared message queue, and an OK result for request code 11 becomes queued
 * alerts or a single shown message.
 */
package com.meldalio.oneapp.service.components.valueaddedservicelist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.utils.layouts.SingleLineTextView
import com.meldalio.oneapp.core.widgets.AppDivider
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.service.components.manageservice.components.selfcarepage.elements.ManageableVasItemView
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct
import com.meldalio.oneapp.service.data.entities.service.details.VasCategory
import com.meldalio.oneapp.service.elements.VasOptionItemView
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import app.ui.AlertContainerPresenter
import app.ui.AlertHandler
import app.ui.BaseFragment2
import app.ui.ComponentProvider
import javax.inject.Inject
import app.ui.MessageQueue
import app.ui.ResourceIds10.LayoutIds
import app.ui.ResourceIds10.ViewIds
import app.ui.Resources2.Ids
import app.ui.Resources2.Styles
import app.ui.ScreenFactory2
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.TextViewUtils
import app.ui.UserRole
import app.ui.VasContract.VasPresenter
import app.ui.VasContract.VasView

class ValueAddedServiceListFragment : BaseFragment2<VasPresenter>(), VasView {

    @Inject
    lateinit var mAlertManager: MessageQueue

    /**
     * initPresenter casts this to ServiceBuilder to call bindView, so the injected factory must be
     * that type or the cast throws.
     */
    @Inject
    lateinit var mBuilder: ScreenFactory2
    override val fragment: BaseFragment<VasPresenter>
        get() = this
    /**
     * Not cached: each access reads "Extra.Category" from the arguments again, and onViewCreated
     * takes the toolbar title from its name.
     */
    override val category: VasCategory?
        get() = arguments?.getSerializable("Extra.Category") as VasCategory
    /**
     * Cast to a nullable type, so a missing key gives null. Only the READ_ONLY value changes
     * behaviour, in showVasServices.
     */
    private val privilege: UserRole?
        get() = arguments?.getSerializable("Extra.Privilege") as UserRole?
    override val detailedProduct: DetailedProduct?
        get() = arguments?.getSerializable("Extra.Product") as DetailedProduct
    /**
     * Non-null only between onResume and onPause. It is rebuilt on every resume so it wraps the
     * alert view of the current view hierarchy.
     */
    private var mAlertContainerPresenter : AlertHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.valueAddedServiceList, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView is usable here because onCreateView returned the inflated layout, which
        // holds the toolbar and its cached title view.
        val toolbar: AppFullBottomSheetToolbar = requireView().findViewById<View>(ViewIds.toolbar) as AppFullBottomSheetToolbar
        TextViewUtils.setText(
            toolbar.findCachedView(Ids.toolbarTitle) as SingleLineTextView,
            category?.name
        )
        // Asks the toolbar to measure and lay out again after its title text changed.
        toolbar.requestLayout()
    }

    /**
     * Injection must come first, because mBuilder is a lateinit field filled by process(this).
     * Calling bindView before it would throw UninitializedPropertyAccessException.
     */
    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).process(this)
        (mBuilder as ServiceBuilder).bindView(this)
    }

    /**
     * The container is emptied first, so repeated calls replace the rows rather than append to
     * them. A null or empty list leaves the section hidden and empty.
     */
    override fun showVasOptions(vasOptions: List<ValueAddedService>?) {
        (requireView().findViewById<View>(ViewIds.vasItemsContainer) as LinearLayout).removeAllViews()
        (requireView().findViewById<View>(ViewIds.collectiveVasItemsLayout) as LinearLayout).visibility =
            if (vasOptions != null && !vasOptions.isEmpty()) View.VISIBLE else View.GONE
        if (vasOptions == null) {
            return
        }
        (requireView().findViewById<View>(ViewIds.collectiveVasItemsLayout) as LinearLayout).visibility =
            if (vasOptions.isEmpty()) View.GONE else View.VISIBLE
        if (vasOptions.isEmpty()) {
            return
        }
        // The dividers above and below the items are added only while the fragment has a context,
        // while the item rows themselves use viewContext.
        val context = context
        if (context != null) {
            (requireView().findViewById<View>(ViewIds.vasItemsContainer) as LinearLayout).addView(
                AppDivider(
                    context
                )
            )
        }
        // i counts only items that pass isValidAdvancedVas; the last constructor flag is false
        // only when i reaches the number of valid options, so with three valid options the flags
        // are true, true, false.
        val validCount = vasOptions.count { it.isValidAdvancedVas() }
        var i = 1
        for (service in vasOptions) {
            // Invalid entries are skipped without advancing i. For a valid one, a label id of 0
            // gives an empty title and any other id is translated. Tapping the row passes this
            // service to mPresenter.onVasLoaded.
            if (service.isValidAdvancedVas()) {
                (requireView().findViewById<View>(ViewIds.vasItemsContainer) as LinearLayout).addView(
                    ManageableVasItemView(
                        viewContext, if (service.getAdvanceVasLabel(service.type) != 0) mLanguageService.getFormattedTranslation(
                            service.getAdvanceVasLabel(service.type)
                        ) else "", i != validCount
                    ) { mPresenter.onVasLoaded(service) })
                i++
            }
        }
        val context1 = this.context
        if (context1 != null) {
            (requireView().findViewById<View>(ViewIds.vasItemsContainer) as LinearLayout).addView(
                AppDivider(
                    context1
                )
            )
        }
    }

    /**
     * Works like showVasOptions but fills the options container inside vasOptionsFrame. Each row
     * receives the presenter cast to VasToggleListener, so the presenter must implement that
     * interface.
     */
    override fun showVasServices(vasOptions: List<ValueAddedService>?) {
        (requireView().findViewById<View>(ViewIds.vasOptionsContainer) as LinearLayout).removeAllViews()
        (requireView().findViewById<View>(ViewIds.vasOptionsFrame) as FrameLayout).visibility =
            if (vasOptions != null && !vasOptions.isEmpty()) View.VISIBLE else View.GONE
        if (vasOptions == null) {
            return
        }
        if (vasOptions.isEmpty()) {
            return
        }
        for (service in vasOptions) {
            // Options cannot be changed with a read-only privilege or on a suspended product
            if (privilege === UserRole.READ_ONLY || detailedProduct?.status === IService.Status.SUSPENDED) {
                // Sets the flag on the caller's service object, not on a copy. This method only
                // ever sets it to true and never back to false.
                service.isReadonly = true
            }
            (requireView().findViewById<View>(ViewIds.vasOptionsContainer) as LinearLayout).addView(
                VasOptionItemView(
                    viewContext, service, mPresenter as VasOptionItemView.VasToggleListener
                )
            )
        }
    }

    /**
     * Pairs with onPause: each resume builds a new handler and subscribes it, so alerts reach the
     * screen only while it is resumed.
     */
    override fun onResume() {
        super.onResume()
        mAlertContainerPresenter = AlertContainerPresenter(
            requireView().findViewById<View>(ViewIds.alertView) as AlertContainerView
        )
        mAlertManager.subscribe(mAlertContainerPresenter)
    }

    override fun onPause() {
        super.onPause()
        // Unsubscribes before clearing the field, so the queue gets the same instance that was
        // subscribed in onResume.
        mAlertManager.unsubscribe(mAlertContainerPresenter)
        mAlertContainerPresenter = null
    }

    /**
     * Finds the option row whose tag equals the service id and rebinds it. If no row matches, or
     * the service is null, Android's findViewWithTag returns null and nothing changes.
     */
    override fun showVasDetail(service: ValueAddedService?) {
        val view: VasOptionItemView? =
            (requireView().findViewById<View>(ViewIds.vasOptionsContainer) as LinearLayout).findViewWithTag<View>(service?.getId()) as VasOptionItemView?
        if (view != null) {
            view.setItem(service)
        }
    }

    /**
     * Swaps the progress bar with the options container. The advanced items container keeps
     * whatever visibility it already has.
     */
    override fun setLoading(isLoading: Boolean) {
        (requireView().findViewById<View>(ViewIds.progressBar) as AppProgressBar).visibility =
            if (isLoading) View.VISIBLE else View.GONE
        (requireView().findViewById<View>(ViewIds.vasOptionsContainer) as LinearLayout).visibility =
            if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Uses the same tag lookup as showVasDetail. An unknown id changes nothing; otherwise only the
     * row's switch is enabled or disabled.
     */
    override fun showVasOptionState(vasServiceId: String?, enabled: Boolean) {
        val view = (requireView().findViewById<View>(ViewIds.vasOptionsContainer) as LinearLayout).findViewWithTag<View>(vasServiceId) as VasOptionItemView?
        if (view != null) {
            if (enabled) view.mActiveSwitch.enable() else view.mActiveSwitch.disable()
        }
    }

    override fun setNavigationClickListener(listener: View.OnClickListener?) {
        (requireView().findViewById<View>(ViewIds.toolbar) as AppFullBottomSheetToolbar).setNavigationOnClickListener(
            listener
        )
    }

    /**
     * Reacts only to RESULT_OK with request code 11. A non-empty messageList takes precedence over
     * message. For example, messageList ["A", ""] plus message "B" enqueues only "A": the empty
     * entry is skipped, and "B" is ignored because the list was non-empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 11) {
            if (data != null) {
                val message: String? = data.getStringExtra("message")
                val messages: ArrayList<String>? =
                    data.getStringArrayListExtra("messageList")
                if (messages != null && !messages.isEmpty()) {
                    for (infoMessage in messages) {
                        if (infoMessage != null && infoMessage.isNotEmpty()) {
                            mAlertManager.enqueue(
                                infoMessage,
                                10000,
                                mLanguageService.getFormattedTranslation(Styles.alertStyle),
                                null,
                                false,
                                false,
                                false
                            )
                        }
                    }
                } else if (message != null && message.isNotEmpty()) {
                    // Reached only when messageList is null or empty and message has text. It goes
                    // straight to show with 5000, not through enqueue.
                    mAlertManager.show(message, 5000)
                }
            }
        }
    }

    /**
     * Only delegates to the base class. The alert subscription has already been released in
     * onPause.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}

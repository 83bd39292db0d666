/*
 * Shows a list of consent items in a bottom sheet and sends the user's choice to the presenter.
 * After injection attaches this view, the presenter reads the product id, home id, asset, consent
 * response and analytics data from the fragment arguments, and adds one item view per consent
 * through addConsentItem. Both accept buttons switch to a loading state and then call
 * onConsentAccepting followed by acceptAll or acceptSelected. The presenter restores the buttons
 * through setupButtonLabels or closes the sheet through performNavigation. Alerts from the message
 * queue reach this screen only between onResume and onPause.
 */
package com.meldalio.oneapp.homegateway.components.manageservice.components.consents

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import app.ui.MessageQueue
import app.ui.AlertHandler
import app.ui.AlertContainerPresenter
import app.ui.BuilderComponent
import app.ui.ComponentProvider
import app.ui.ConsentContract
import app.ui.ConsentPresenter
import app.ui.HomeGatewaySubcomponent
import javax.inject.Inject
import app.ui.R
import app.ui.ViewCachingFragment
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.homegateway.components.manageservice.components.consents.components.HgwOnboardingConsentItemView
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentListResponse
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset

@SuppressLint("ViewConstructor")
class ConsentFragment : ViewCachingFragment<ConsentContract.Presenter>(), ConsentContract.View {

    @Inject
    lateinit var mBuilder: BuilderComponent

    @Inject
    lateinit var mAlertManager: MessageQueue

    /**
     * Non-null only between onResume and onPause, so that onPause unsubscribes the same instance
     * that onResume subscribed.
     */
    private var alertView: AlertHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_hgw_consent_list, container, false)
    }

    /**
     * Injection has to come first: mBuilder is a lateinit field and is only set by the inject
     * call. The cast throws if the provider returns any other component type.
     */
    override fun initPresenter() {
        val component: HomeGatewaySubcomponent =
            ComponentProvider.getComponent() as HomeGatewaySubcomponent
        component.inject(this@ConsentFragment)
        mBuilder.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is never removed, so it runs on every layout pass of the sheet. That is why
        // the margins are compared before they are set again.
        val viewTreeObserver = view.findViewById<LinearLayout>(R.id.footer_card).viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Keeps the scrollable content between the header and the footer card.
            override fun onGlobalLayout() {
                val topMarginPx =
                    resources.getDimension(R.dimen.hgw_fragment_header_height).toInt()
                // This reads 0 before the footer's first layout, and the bottom margin follows the
                // footer once it is measured. For example, with a 150px header and a 200px footer,
                // the scroll area gets margins of 150 and 200, and later passes with the same
                // sizes leave it alone.
                val footerHeight = view.findViewById<LinearLayout>(R.id.footer_card).height
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = topMarginPx
                layoutParams.bottomMargin = footerHeight
                // Set only when the margins change: new layout params lay the sheet out again.
                val scrollParams = view.findViewById<NestedScrollView>(R.id.scroll_container).layoutParams as? FrameLayout.LayoutParams
                // The safe cast yields null for params of another type, and those params are then
                // replaced.
                if (scrollParams == null || scrollParams.topMargin != topMarginPx || scrollParams.bottomMargin != footerHeight)
                view.findViewById<NestedScrollView>(R.id.scroll_container)
                    .setLayoutParams(layoutParams)
            }
        })
        view.findViewById<AppButton>(R.id.accept_all).setOnClickListener(onAcceptAllClicked(view))
        view.findViewById<AppButton>(R.id.accept_selected).setOnClickListener(onAcceptSelectedClicked(view))

    }



    override fun onResume() {
        super.onResume()
        // A new alert presenter is wrapped around the alert container on each resume. requireView
        // throws if the fragment has no view.
        alertView = AlertContainerPresenter(requireView().findViewById<AlertContainerView>(R.id.alert_container_view))
        mAlertManager.subscribe(alertView)
    }

    override fun onPause() {
        super.onPause()
        mAlertManager.unsubscribe(alertView)
        alertView = null
    }

    /**
     * The toolbar's navigation icon runs whatever listener the presenter supplies.
     */
    override fun bindClickListener(listener: View.OnClickListener) {
        requireView().findViewById<AppFullBottomSheetToolbar>(R.id.hgw_consent_toolbar).setNavigationOnClickListener(
            listener
        )
    }

    override fun getAnalyticsData(): HashMap<String, String> {
        // The copy is shallow, so callers can change the returned map without touching the map
        // held in the arguments. A missing extra makes the non-null cast throw.
        val analyticsData = arguments?.getSerializable("EXTRA_ANALYTICS_DATA") as HashMap<String, String>
        return analyticsData.clone() as HashMap<String, String>
    }

    override fun getProductId(): String {
        // The product id is required: if the extra is absent, the !! operator throws.
        return arguments?.getString("EXTRA_PRODUCT_ID")!!
    }

    override fun getHomeId(): String? {
        // The home id is optional and comes back as null when the extra is absent.
        return arguments?.getString("EXTRA_HOME_ID")
    }

    override fun getAsset(): IManageableAsset {
        return arguments?.getSerializable("EXTRA_ASSET") as IManageableAsset
    }

    override fun addConsentItem(view: HgwOnboardingConsentItemView, toggleContainer: ViewGroup) {
        // The item gets the concrete presenter, and the cast throws if mPresenter is another
        // implementation. Items are appended, so a child's index matches the order it was added,
        // which isItemCheckMismatch relies on.
        view.setPresenter(this@ConsentFragment.mPresenter as ConsentPresenter)
        view.setMultipleUrlView(toggleContainer)
        requireView().findViewById<LinearLayout>(R.id.container).addView(view as View)
    }

    override fun getConsentResponse(): ConsentListResponse? {
        // The nullable cast yields null when no response was passed.
        return arguments?.getSerializable("EXTRA_CONSENT_RESPONSE") as ConsentListResponse?
    }

    override fun performNavigation() {
        // The answers are taken: the screen closes the sheet, and loads again what they changed.
        mFragmentCallback?.dismissBottomSheet()
    }

    /**
     * The action runs only when the positive button is tapped. The negative button has no listener
     * and only dismisses the dialog.
     */
    override fun showConfirmation(action: Runnable) {
        AlertDialog.Builder(requireContext())
            .setTitle(mLanguageService.getTranslationString(R.string.global_alert_note))
            .setMessage(mLanguageService.getTranslationString(R.string.hgw_consent_alert_message))
            .setPositiveButton(mLanguageService.getTranslationString(R.string.hgw_consent_button_accept_selected)) { _, _ -> action.run() }
            .setNegativeButton(mLanguageService.getTranslationString(R.string.cancel), null)
            .show()
    }

    override fun setAcceptSelectedEnabled(enabled: Boolean) {
        requireView().findViewById<View>(R.id.accept_selected).isEnabled = enabled
    }

    /**
     * itemIndex is the child's position in the container. For example, if item 2 is ticked and
     * checked is false, the result is true. An index out of range gives a null child, and the cast
     * then throws.
     */
    override fun isItemCheckMismatch(itemIndex: Int, checked: Boolean): Boolean {
        val itemContainer =
            requireView().findViewById<LinearLayout>(R.id.container)
        val toggle = (itemContainer.getChildAt(itemIndex) as HgwOnboardingConsentItemView)
            .findViewById<AppCheckbox>(R.id.hgw_consent_item_toggle)
        return toggle.checked != checked
    }

    /**
     * This undoes the loading state set by the click handlers and re-enables accept all. The
     * enabled state of accept selected is left to setAcceptSelectedEnabled.
     */
    override fun setupButtonLabels() {
        requireView().findViewById<AppButton>(R.id.accept_selected).setLoading(false)
        requireView().findViewById<AppButton>(R.id.accept_all).setLoading(false)
        requireView().findViewById<AppButton>(R.id.accept_selected)
            .setText(mLanguageService.getTranslationString(R.string.hgw_consent_button_accept_selected))
        requireView().findViewById<AppButton>(R.id.accept_all)
            .setText(mLanguageService.getTranslationString(R.string.global_accept_all))
        requireView().findViewById<View>(R.id.accept_all).isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every child is assumed to be a consent item. Ticking them all makes the screen match what
     * accept all sends.
     */
    private fun checkAllItems() {
        val itemsContainer =
            requireView().findViewById<LinearLayout>(R.id.container)
        val amount = itemsContainer.childCount
        for (index in 0 until amount) {
            val item = itemsContainer.getChildAt(index) as HgwOnboardingConsentItemView
            item.findViewById<AppCheckbox>(R.id.hgw_consent_item_toggle).isChecked = true
        }
    }

    /**
     * The items are ticked before the request starts. The other button is disabled so a second
     * request cannot begin, and onConsentAccepting is called before acceptAll.
     */
    private fun onAcceptAllClicked(view: View) = View.OnClickListener {
        checkAllItems()
        view.findViewById<AppButton>(R.id.accept_all).setLoading(true)
        (view.findViewById<View>(R.id.accept_selected) as AppButton).isEnabled = false
        this@ConsentFragment.mPresenter.onConsentAccepting()
        this@ConsentFragment.mPresenter.acceptAll()
    }

    /**
     * The checkboxes are left as the user set them, and the presenter reads that selection.
     */
    private fun onAcceptSelectedClicked(view: View) = View.OnClickListener {
        view.findViewById<AppButton>(R.id.accept_selected).setLoading(true)
        (view.findViewById<View>(R.id.accept_all) as AppButton).isEnabled = false
        this@ConsentFragment.mPresenter.onConsentAccepting()
        this@ConsentFragment.mPresenter.acceptSelected()
    }

}

/*
 * Shows a bottom sheet of SIM details and drives its eSIM activation panels. The injected
 * presenter pushes state back through the view-contract methods: showSimInfo picks the visible
 * panels from the SIM type and status, and the loading, message and confirmation calls go to the
 * injected message queue. Back-stack changes reset the presenter's refreshing state when a
 * fragment opened from this screen is popped. Child views are looked up through a per-view cache
 * that is cleared when the view is destroyed.
 */
package com.meldalio.oneapp.service.components.manageservice.components.esimInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.AlertContainerPresenter
import app.ui.AlertHandler
import app.ui.BaseFragment2
import androidx.fragment.app.FragmentManager
import app.ui.ComponentProvider
import app.ui.ESimContract
import javax.inject.Inject
import app.ui.MessageQueue
import app.ui.ServiceBuilder
import app.ui.ServiceComponentVisitor
import app.ui.ServiceResources.LayoutIds
import app.ui.ServiceResources.StringIds
import app.ui.ServiceResources.ViewIds
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.AppProgressBar
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.service.data.entities.service.SimInfo
import com.meldalio.oneapp.service.data.entities.service.SimState
import com.meldalio.oneapp.service.data.entities.service.SimType
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct

class EsimInfoFragment : BaseFragment2<ESimContract.ESimPresenter>(), ESimContract.ESimDetailView, FragmentManager.OnBackStackChangedListener {

    /**
     * Keyed by view id; a value can be null when the id is not found, which makes the next lookup
     * search again.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * False until the first back-stack change after the view is created; onBackStackChanged uses
     * it to tell a push from the pop that follows.
     */
    private var backStackChangePending = false
    /**
     * Back-stack size when the view was created; reaching it again means a fragment opened on top
     * has been popped.
     */
    private var initialBackStackCount: Int = 0

    private var alertContainer: AlertHandler? = null

    @Inject
    lateinit var mAlertManager: MessageQueue

    @Inject
    lateinit var mServiceBuilder: ServiceBuilder

    override fun initPresenter() {
        (ComponentProvider.getComponent() as ServiceComponentVisitor).bind(this)
        mServiceBuilder.bind(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.esimInfo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (findCachedViewById(ViewIds.btnRequestEsim) as AppButton).setOnClickListener { mPresenter.onCancel() }
        (findCachedViewById(ViewIds.btnActivationRefresh) as AppButton).setOnClickListener {
            // Dims the activation views and shows the spinner before the presenter refreshes; a
            // later showSimInfo with PROVISIONED_IN_PROCESS undoes it.
            setActivationInProgress(true)
            mPresenter.setRefreshing(true)
        }
        // A missing argument passes null through the nullable cast, but a value of another type
        // throws ClassCastException.
        mPresenter.onProductLoaded(arguments?.getSerializable("EsimInfoContract.Extra.DetailProduct") as DetailedProduct?)

        // Read before the listener is added so the first change is measured against the size at
        // creation.
        initialBackStackCount = fragmentManager?.backStackEntryCount ?: 0
        fragmentManager?.addOnBackStackChangedListener(this)
    }

    override fun onStart() {
        super.onStart()
        mPresenter.setRefreshing(false)
    }

    override fun onBackStackChanged() {
        // With an initial size of 1, opening a sheet makes it 2 and only sets the flag; popping
        // back to 1 clears the flag and stops refreshing.
        if (backStackChangePending)
            fragmentManager?.apply {
                if (backStackEntryCount != initialBackStackCount)
                    // Leaves only the apply block; the size has not yet returned to its starting
                    // value, so the flag stays set.
                    return@apply
                backStackChangePending = false
                mPresenter.setRefreshing(false)
            }
        else
            backStackChangePending = true
    }

    override fun setToolbarNavigationListener(listener: View.OnClickListener) {
        (findCachedViewById(ViewIds.toolbar) as AppFullBottomSheetToolbar).setNavigationOnClickListener(listener)
    }

    /**
     * Reads the same argument key as onViewCreated, so both see the same product.
     */
    override fun getProduct() = arguments?.getSerializable("EsimInfoContract.Extra.DetailProduct") as DetailedProduct?

    override fun removeView(view: View) {
        (findCachedViewById(ViewIds.llAddedContent) as LinearLayout).addView(view)
    }

    override fun addView2(view: View) {
        (findCachedViewById(ViewIds.llActivationContent) as LinearLayout).removeAllViews()
        (findCachedViewById(ViewIds.llActivationContent) as LinearLayout).addView(view)
    }

    override fun hideLoading() {
        (findCachedViewById(ViewIds.clActivationProcessing) as ConstraintLayout).visibility = View.GONE
        (findCachedViewById(ViewIds.clActivationProcessed) as ConstraintLayout).visibility = View.GONE
        (findCachedViewById(ViewIds.llActivationContent) as LinearLayout).removeAllViews()
    }

    /**
     * Resets the message and both activation panels to hidden first, so each status branch only
     * turns on what it needs.
     */
    override fun showSimInfo(info: SimInfo) {
        (findCachedViewById(ViewIds.ivSimType) as ImageView).setImageResource(info.simType.drawableResId)
        (findCachedViewById(ViewIds.tvSimType) as TextView).text = mLanguageService.getFormattedTranslation(info.simType.titleResId)
        (findCachedViewById(ViewIds.rlActivatedMessage) as RelativeLayout).visibility = View.GONE
        (findCachedViewById(ViewIds.clActivationProcessing) as ConstraintLayout).visibility = View.GONE
        (findCachedViewById(ViewIds.clActivationProcessed) as ConstraintLayout).visibility = View.GONE
        // An UNKNOWN type hides the button whatever the eSIM status.
        if (info.simType == SimType.UNKNOWN)
            (findCachedViewById(ViewIds.btnRequestEsim) as AppButton).visibility = View.GONE
        else when (info.eSimInformation.status) {
            // The button shows here only while the presenter reports isSubmitting; its label is
            // always the activate text, since the status is not COMPLETED.
            SimState.NOT_INITIALED -> {
                (findCachedViewById(ViewIds.btnRequestEsim) as AppButton).visibility =
                    if (mPresenter.isSubmitting) View.VISIBLE
                    else View.GONE
                (findCachedViewById(ViewIds.btnRequestEsim) as AppButton).text = getButtonLabel(info)
            }
            SimState.PENDING -> (findCachedViewById(ViewIds.btnRequestEsim) as AppButton).visibility = View.GONE
            SimState.COMPLETED -> {
                (findCachedViewById(ViewIds.btnRequestEsim) as AppButton).visibility = View.VISIBLE
                (findCachedViewById(ViewIds.rlActivatedMessage) as RelativeLayout).visibility = View.VISIBLE
                (findCachedViewById(ViewIds.btnRequestEsim) as AppButton).text = getButtonLabel(info)
            }
            SimState.PROVISIONED_IN_PROCESS -> {
                (findCachedViewById(ViewIds.btnRequestEsim) as AppButton).visibility = View.GONE
                (findCachedViewById(ViewIds.clActivationProcessing) as ConstraintLayout).visibility = View.VISIBLE
                // Clears any dimming and spinner left by a refresh tap.
                setActivationInProgress(false)
            }
            SimState.PROVISIONED_NOT_ACTIVE -> {
                (findCachedViewById(ViewIds.btnRequestEsim) as AppButton).visibility = View.GONE
                (findCachedViewById(ViewIds.clActivationProcessed) as ConstraintLayout).visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Alpha follows the isEnabled just set: 0.5 while in progress, 1 otherwise. The refresh button
     * stays hidden: a request under way is refreshed by its own panel's button (EsimProcessingView).
     */
    private fun setActivationInProgress(isProgress: Boolean) {
        (findCachedViewById(ViewIds.ivActivationIcon) as ImageView).apply {
            isEnabled = !isProgress
            alpha = if (isEnabled) 1f else 0.5f
        }
        (findCachedViewById(ViewIds.tvActivationLabel) as TextView).apply {
            isEnabled = !isProgress
            alpha = if (isEnabled) 1f else 0.5f
        }
        (findCachedViewById(ViewIds.tvActivationTitle) as TextView).apply {
            isEnabled = !isProgress
            alpha = if (isEnabled) 1f else 0.5f
        }
        (findCachedViewById(ViewIds.activationProgressbar) as AppProgressBar).visibility = if (isProgress) View.VISIBLE else View.GONE
    }

    private fun getButtonLabel(info: SimInfo): String {
        // Only an ESIM whose status is COMPLETED gets the activated label; every other type and
        // status pair gets the activate label.
        return if (info.simType == SimType.ESIM && info.eSimInformation.status == SimState.COMPLETED)
            mLanguageService.getFormattedTranslation(StringIds.esimActivated).toString()
        else mLanguageService.getFormattedTranslation(StringIds.esimActivate).toString()
    }

    override fun showMessage(message: String) {
        mAlertManager.show(message, mLanguageService.getFormattedTranslation(StringIds.alertOk))
    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentManager?.removeOnBackStackChangedListener(this)
    }

    override fun setLoading(loading: Boolean) {
        // findCachedViewById returns null before the view exists or if the layout lacks this id,
        // so the cast is guarded.
        if (null != findCachedViewById(ViewIds.progressBar)) {
            (findCachedViewById(ViewIds.progressBar) as AppProgressBar).visibility = if (loading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun runTask(fragment: BaseFragment2<*>) {
        // The opened fragment adds to the back stack that onBackStackChanged watches.
        mFragmentCallback.openFullBottomSheetFragment(fragment)
    }

    override fun runOnReady(task: Runnable) {
        // The task is handed to the confirmation together with its title and message; this method
        // does not run it itself.
        mAlertManager.showConfirmation(
            mLanguageService.getFormattedTranslation(StringIds.confirmTitle),
            mLanguageService.getFormattedTranslation(StringIds.confirmMessage),
            task
        )
    }

    override fun onResume() {
        super.onResume()
        // A new presenter is built on each resume around the current alert view and subscribed to
        // the shared queue.
        alertContainer =
            AlertContainerPresenter(
                findCachedViewById(ViewIds.alertView) as AlertContainerView
            )
        mAlertManager.subscribe(alertContainer)
    }

    override fun onPause() {
        super.onPause()
        // Unsubscribes the same instance subscribed in onResume, then drops it so the next resume
        // builds a fresh one.
        mAlertManager.unsubscribe(alertContainer)
        alertContainer = null
    }

    override fun finish() {
        mFragmentCallback.dismissTopFragment()
    }

    override fun onDestroyView() {
        // Also removed in onDestroy; removing it here keeps back-stack changes from reaching a
        // fragment whose views are gone.
        fragmentManager?.removeOnBackStackChangedListener(this)
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so they are dropped and looked up again
        // from the next view.
        viewCache?.clear()
    }

    // Looks up child views of the fragment's root once and keeps them by id
    override fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cached = viewCache!![id]
        if (cached == null) {
            // Returns null without caching when there is no view, so a later call after
            // onCreateView still finds the child.
            val root = view ?: return null
            cached = root.findViewById<View>(id)
            viewCache!![id] = cached
        }
        return cached
    }

    override fun clearFindViewByIdCache() {
        viewCache?.clear()
    }
}

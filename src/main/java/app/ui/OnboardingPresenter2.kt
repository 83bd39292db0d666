/*
 * Runs the permission onboarding pager. getFragments decides which pages exist, and the pager
 * position indexes that same list in every later step. Next asks the current page to request its
 * missing permissions and then moves right, finishing on the last page. Previous does the same
 * request, moves left and finishes on the first page. A page's full grant calls
 * onAirplaneModeChanged(true), which advances like Next.
 */
package app.ui

import android.Manifest
import android.view.View
import androidx.core.content.PermissionChecker

import com.meldalio.oneapp.core.base.BaseFragment
import com.meldalio.oneapp.inflight.components.onboarding.elements.BasePermissionFragment

import java.util.ArrayList

class OnboardingPresenter2(
    view: OnboardingContract.View,
    router: OnboardingContract.Router,
    private val preferences: PreferencesHolder,
    private val tracker: InFlightController
) : BasePresenter3<OnboardingContract.View, OnboardingContract.Router, Any>(
    view,
    router
), OnboardingContract.Presenter, InFlightView {
    /**
     * Filled only by getFragments, so the pager must be built from it before any navigation call
     * indexes it.
     */
    private val fragments: MutableList<BaseFragment<*>>

    override fun onCreate() {
        super.onCreate()
        mView.setupPager()
    }

    override fun refreshPermissionState() {
        val currentPage = fragments[mView.getPager()
            .getCurrentItem()] as BasePermissionFragment
        // Next is disabled only on a skippable page that still lacks a permission.
        mView.setNextEnabled(currentPage.mPresenter.hasAllPermissions() || !currentPage.mPresenter.isSkippable())
    }

    /**
     * The order is the Wi-Fi page only when a Wi-Fi permission is missing, then the general page
     * always, then the GPS page only while GPS is off. Each call appends to the list.
     */
    override fun getFragments(): List<BaseFragment<*>> {
        if (!hasWifiPermissions()) {
            fragments.add(mRouter.createWifiPermissionFragment(this, this))
        }
        fragments.add(mRouter.createGeneralPermissionFragment(this, this))
        if (!ConnectivityHelper.getInstance(mView.getViewContext()).isGpsEnabled()) {
            fragments.add(mRouter.createGpsPermissionFragment(this, this))
        }
        return fragments
    }

    private fun hasWifiPermissions(): Boolean {
        val permissions =
            arrayOf(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)
        for (permission: String in permissions) {
            if (PermissionChecker.checkSelfPermission(
                    mView.getViewContext(),
                    permission
                ) != 0
            ) {
                return false
            }
        }
        return true
    }

    override fun onAirplaneModeChanged(airplaneMode: Boolean) {
        if (airplaneMode) {
            onNext()
        }
    }

    override fun onNext() {
        val currentItem = mView.getPager().getCurrentItem()
        val currentPage = fragments[currentItem] as BasePermissionFragment
        currentPage.mPresenter.onContinueClicked()
        // Example: with three pages, position 2 is the last, so onboarding ends instead of
        // scrolling.
        if (currentItem == fragments.size - 1) {
            // The flag makes settings open only on the first completed onboarding; later runs just
            // finish.
            val hasOnboardedOnce = preferences.store
                .getBoolean("Preferences.inflight.HAS_ONBOARDED_ONCE", false)
            if (!hasOnboardedOnce) {
                preferences.store
                    .putBoolean("Preferences.inflight.HAS_ONBOARDED_ONCE", true)
                mRouter.openSettings()
            }
            hasWifiPermissions()
            mView.finish()
            return
        }
        mView.getPager().arrowScroll(View.FOCUS_RIGHT)
    }

    override fun onPrevious() {
        val currentItem = mView.getPager().getCurrentItem()
        val currentPage = fragments[currentItem] as BasePermissionFragment
        currentPage.mPresenter.onDetailsClicked()
        if (currentItem == 0) {
            mView.finish()
            return
        }
        mView.getPager().arrowScroll(View.FOCUS_LEFT)
    }

    init {
        fragments = ArrayList()
    }
}

/*
 * Runs one onboarding permission screen. Subclasses supply the permission names, texts, icon and
 * manual steps. This class shows them, requests the permissions through RxPermissions and reports
 * each result to the view's callback and to the onPermissionGranted or onPermissionDenied hooks. A
 * permanent denial instead opens a dialog that leads to the app's system settings page.
 */
package app.ui

import app.ui.Logger2 as Logger
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat

import com.tbruyelle.rxpermissions2.RxPermissions
import com.meldalio.oneapp.inflight.components.onboarding.elements.ManualPermissionsDialog

import androidx.core.content.PermissionChecker
import io.reactivex.internal.functions.Functions

abstract class BasePermissionPresenter(
    view: PermissionContract.View?,
    private val languageService: LanguageService,
    private val rxPermissions: RxPermissions,
    private val analytics: EventTracker
) : BasePresenter3<PermissionContract.View, NavigationRouter, BaseInteractor<*>>(view),
    PermissionContract.Presenter {
    /**
     * Last manual-settings dialog built, kept so later results can check whether it is still
     * showing.
     */
    private var manualPermissionsDialog: ManualPermissionsDialog? = null

    override fun onCreate() {
        super.onCreate()
        mView.showPermissionScreen(
            getIconRes(),
            getTitle(),
            getDescription(),
            getActionText()
        )
    }

    override fun onResume() {
        super.onResume()
        // The view must return a non-null onboarding presenter here or the !! throws. The recheck
        // below also closes the screen when the user returns from system settings with everything
        // granted.
        mView.getOnboardingPresenter()!!.refreshPermissionState()
        if (hasAllPermissions()) {
            mView.closeScreen()
        }
    }

    @SuppressLint("CheckResult")
    override fun requestPermissions() {
        // One-element array used as a counter the lambda can change; it counts granted results for
        // this call only.
        val granted = intArrayOf(0)
        this.rxPermissions.requestEach(*getPermissions()).subscribe(
            { permission ->
                if (permission!!.granted) {
                    Logger.logInfo("MORGAN - Permission %s granted", permission.name)
                    // The grant path fires only once every requested name is granted. With two
                    // permissions and one denied, the counter stops at 1 and only the denial path
                    // runs for the other.
                    granted[0]++
                    if (granted[0] == getPermissions().size) {
                        // True is sent only after a full grant; the onboarding presenter moves to
                        // the next page on true and ignores false.
                        mView.getPermissionCallback()!!.onAirplaneModeChanged(true)
                        onPermissionGranted()
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // A rationale that is still allowed means the user can be asked again, so only
                    // the denial hook runs and no dialog appears.
                    Logger.logInfo(
                        "MORGAN - Permission %s Denied permission without ask never again",
                        permission.name
                    )
                    mView.getPermissionCallback()!!.onAirplaneModeChanged(false)
                    onPermissionDenied()
                } else {
                    Logger.logInfo(
                        "MORGAN - Permission %s Denied permission with ask never again",
                        permission.name
                    )
                    mView.getPermissionCallback()!!.onAirplaneModeChanged(false)
                    // A new dialog is built only when none exists or the old one is closed, so
                    // several permanent denials do not stack dialogs.
                    if (manualPermissionsDialog == null || !manualPermissionsDialog!!.isShowing()) {
                        manualPermissionsDialog = ManualPermissionsDialog(
                            mView.getViewContext()
                        )
                            .setHint(getHint())
                            .setCancelText(getCancelText())
                            .setSteps(getManualSteps())
                            .setButtonText(
                                1,
                                getGoToSettingsText()
                            )
                            .setButtonClickListener(
                                1
                            ) {
                                // Opens this app's details page in system settings. NEW_TASK lets
                                // startActivity work even when the view context is not an
                                // Activity.
                                val shortcut = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                shortcut.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                shortcut.setData(Uri.parse("package:" + mView.getViewContext().packageName))
                                mView.getViewContext().startActivity(shortcut)
                            }
                            .setButtonText(
                                2,
                                getSettingsButtonText()
                            )
                        manualPermissionsDialog?.show()
                    }
                }
            },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
    }

    /**
     * PermissionChecker returns 0 for granted, so any other result gives false; an empty list
     * gives true.
     */
    override fun hasAllPermissions(): Boolean {
        for (permission: String in getPermissions()) {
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

    /**
     * Both actions prompt only while something is missing, so a fully granted screen never shows
     * the system dialog again.
     */
    override fun onContinueClicked() {
        if (!hasAllPermissions()) {
            requestPermissions()
        }
    }

    override fun onDetailsClicked() {
        if (!hasAllPermissions()) {
            requestPermissions()
        }
    }

    fun getLanguageService(): LanguageService {
        return languageService
    }

    /**
     * Reports the view's class name with the dimension "value" set to "1" when all permissions are
     * granted, else "0".
     */
    override fun trackScreenView() {
        analytics.track(
            mView.getViewContext(),
            mView.javaClass.getName(),
            AnalyticsEvent.create()
                .apply { dimensions.put("value", if (hasAllPermissions()) "1" else "0") }
        )
    }

    fun getAnalytics(): EventTracker {
        return analytics
    }

    /**
     * Builds one full-width row for the dialog's manual steps, with the step icon at the start and
     * the text centred vertically.
     */
    fun createStepView(icon: Int, step: CharSequence): TextView {
        val view = TextView(mView.getViewContext())
        TextViewCompat.setTextAppearance(view, R.style.textAppearance)
        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 0, 16)
        view.setLayoutParams(params)
        view.setText(step)
        view.setCompoundDrawablesWithIntrinsicBounds(
            mView.getViewContext().getDrawable(icon), null, null, null
        )
        view.setCompoundDrawablePadding(16)
        view.setGravity(Gravity.CENTER_VERTICAL)
        return view
    }
}

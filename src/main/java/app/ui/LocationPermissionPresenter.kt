/*
 * Supplies the GPS permission screen's content to BasePermissionPresenter: translated texts, an
 * icon, three manual steps for the settings dialog, and analytics messages on grant and denial.
 * Every text comes from the shared language service, so this class keeps no state of its own.
 */
package app.ui

import app.ui.PermissionViewContract.PermissionView
import android.view.View
import com.tbruyelle.rxpermissions2.RxPermissions

import java.util.ArrayList

class LocationPermissionPresenter(
    view: PermissionView,
    languageService: LanguageService,
    rxPermissions: RxPermissions,
    analytics: EventTracker
) : BasePermissionPresenter(view, languageService, rxPermissions, analytics),
    PermissionScreen {
    /**
     * With no names, the base hasAllPermissions loops over nothing and returns true, so the screen
     * counts as complete and onResume closes it.
     */
    override fun getPermissions(): Array<String> {
        return emptyArray()
    }

    override fun getActionText(): CharSequence {
        return getLanguageService().getTranslationString(R.string.gps_permission_action)
    }

    /**
     * On a skippable page, the onboarding Next button follows hasAllPermissions instead of staying
     * enabled.
     */
    override fun isSkippable(): Boolean {
        return true
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_gps_permission
    }

    override fun getTitle(): CharSequence {
        return getLanguageService().getTranslationString(R.string.gps_permission_title)
    }

    override fun getDescription(): CharSequence {
        return getLanguageService().getTranslationString(R.string.gps_permission_description)
    }

    override fun getHint(): CharSequence? {
        return getLanguageService().getTranslationString(R.string.permission_hint)
    }

    override fun getCancelText(): CharSequence? {
        return getLanguageService().getTranslationString(R.string.permission_cancel)
    }

    /**
     * Three rows are built with the base createStepView, in the order the settings dialog lists
     * them. Each call makes new views, so every dialog gets a fresh list.
     */
    override fun getManualSteps(): ArrayList<View> {
        val steps: ArrayList<View> = ArrayList<View>()
        steps.add(
            createStepView(
                R.drawable.ic_manual_step_1,
                getLanguageService().getTranslationString(R.string.manual_permission_step_1)
            )
        )
        steps.add(
            createStepView(
                R.drawable.ic_manual_step_2,
                getLanguageService().getTranslationString(R.string.manual_permission_step_2)
            )
        )
        steps.add(
            createStepView(
                R.drawable.ic_manual_step_3,
                getLanguageService().getTranslationString(R.string.manual_permission_step_3)
            )
        )
        return steps
    }

    override fun getGoToSettingsText(): CharSequence? {
        return getLanguageService().getTranslationString(R.string.go_to_settings)
    }

    override fun getSettingsButtonText(): CharSequence? {
        return getLanguageService().getTranslationString(R.string.settings_button)
    }

    override fun getEnabledActionText(): CharSequence {
        return getLanguageService().getTranslationString(R.string.action_enabled_text)
    }

    /**
     * The base calls this only after every requested permission is granted. onPermissionDenied
     * runs once for each denial that still allows asking again.
     */
    override fun onPermissionGranted() {
        getAnalytics().logMessage("onboarding_location_permission_provided")
    }

    override fun onPermissionDenied() {
        getAnalytics().logMessage("onboarding_location_permission_denied")
    }
}

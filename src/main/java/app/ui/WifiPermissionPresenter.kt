/*
 * Supplies the Wi-Fi permission step of onboarding: two Wi-Fi state permissions, an icon,
 * localized texts, four manual steps and analytics on grant or denial. All text goes through the
 * base presenter's language service. Unlike the listener step, hasAllPermissions is not overridden
 * here, so the inherited check decides whether the listed permissions are held, and this step
 * reports itself as skippable.
 */
package app.ui

import android.Manifest
import android.view.View

import java.util.ArrayList
import com.tbruyelle.rxpermissions2.RxPermissions

class WifiPermissionPresenter(view: WifiPermissionContract.WifiPermissionView?,
                              languageService: LanguageService, permissionChecker: RxPermissions, eventTracker: EventTracker)
    : BasePermissionPresenter(view, languageService, permissionChecker, eventTracker), IWifiPermissionPresenter {

    /**
     * Logs under a Wi-Fi-specific key, so these events can be told apart from the listener step's
     * events.
     */
    override fun onPermissionGranted() {
        getAnalytics().logMessage("onboarding_wifi_permission_provided")
    }

    override fun onPermissionDenied() {
        getAnalytics().logMessage("onboarding_wifi_permission_denied")
    }

    override fun isSkippable(): Boolean =
        true

    /**
     * Both are normal-level Android permissions granted at install, so a runtime request for them
     * is not expected to show a dialog.
     */
    override fun getPermissions(): Array<String> =
        arrayOf(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)

    override fun getIconRes(): Int =
        AppResources3.Dimens.WIFI_ICON

    override fun getTitle(): CharSequence =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.WIFI_PERMISSION_TITLE)

    override fun getDescription(): CharSequence =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.WIFI_PERMISSION_DESCRIPTION)

    override fun getActionText(): CharSequence =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.WIFI_PERMISSION_ACTION)

    override fun getHint(): CharSequence? =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.WIFI_PERMISSION_HINT)

    override fun getCancelText(): CharSequence? =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.WIFI_CANCEL_TEXT)

    override fun getEnabledActionText(): CharSequence =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.WIFI_ACTION_ENABLED_TEXT)

    /**
     * Four step views in display order; the last uses STEP_ICON_LAST, so adding a step means
     * inserting a numbered icon before it.
     */
    override fun getManualSteps(): ArrayList<View>
        {
            val stepViews = ArrayList<View>()
            stepViews.add(createStepView(AppResources3.Dimens.STEP_ICON_1, getLanguageService().getFormattedTranslation(AppResources3.Strings.WIFI_MANUAL_STEP_1)))
            stepViews.add(createStepView(AppResources3.Dimens.STEP_ICON_2, getLanguageService().getFormattedTranslation(AppResources3.Strings.WIFI_MANUAL_STEP_2)))
            stepViews.add(createStepView(AppResources3.Dimens.STEP_ICON_3, getLanguageService().getFormattedTranslation(AppResources3.Strings.WIFI_MANUAL_STEP_3)))
            stepViews.add(createStepView(AppResources3.Dimens.STEP_ICON_LAST, getLanguageService().getFormattedTranslation(AppResources3.Strings.WIFI_MANUAL_STEP_4)))

            return stepViews
        }

    override fun getGoToSettingsText(): CharSequence? =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.WIFI_GO_TO_SETTINGS_TEXT)

    override fun getSettingsButtonText(): CharSequence? =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.WIFI_SETTINGS_BUTTON_TEXT)
}

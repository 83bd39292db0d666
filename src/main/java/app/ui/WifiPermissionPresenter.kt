package app.ui

import android.Manifest
import android.view.View

import java.util.ArrayList
import com.tbruyelle.rxpermissions2.RxPermissions

class WifiPermissionPresenter(view: WifiPermissionContract.WifiPermissionView?,
                              languageService: LanguageService, permissionChecker: RxPermissions, eventTracker: EventTracker)
    : BasePermissionPresenter(view, languageService, permissionChecker, eventTracker), IWifiPermissionPresenter {

    /**
     * Analytics only. Grant and deny use separate event names so they can be counted apart.
     */
    override fun onPermissionGranted() {
        eventTracker.logMessage("onboarding_wifi_permission_provided")
    }

    override fun onPermissionDenied() {
        eventTracker.logMessage("onboarding_wifi_permission_denied")
    }

    /**
     * Skippable, so onboarding can move on without these permissions being granted.
     */
    override val isSkippable: Boolean
        get() = true

    /**
     * Android treats both as normal-protection permissions, granted through the manifest rather
     * than a runtime prompt.
     */
    override val permissions: Array<String>
        get() = arrayOf(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)

    override val iconRes: Int
        get() = AppResources3.Dimens.WIFI_ICON

    override val title: CharSequence
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.WIFI_PERMISSION_TITLE)

    override val description: CharSequence
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.WIFI_PERMISSION_DESCRIPTION)

    override val actionText: CharSequence
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.WIFI_PERMISSION_ACTION)

    override val hint: CharSequence?
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.WIFI_PERMISSION_HINT)

    override val cancelText: CharSequence?
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.WIFI_CANCEL_TEXT)

    override val enabledActionText: CharSequence
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.WIFI_ACTION_ENABLED_TEXT)

    /**
     * Builds new views on every read, in display order. There are four steps, and the last uses
     * STEP_ICON_LAST instead of STEP_ICON_4.
     */
    override val manualSteps: ArrayList<View>
        get() {
            val stepViews = ArrayList<View>()
            stepViews.add(createStepView(AppResources3.Dimens.STEP_ICON_1, mLanguageService.getFormattedTranslation(AppResources3.Strings.WIFI_MANUAL_STEP_1)))
            stepViews.add(createStepView(AppResources3.Dimens.STEP_ICON_2, mLanguageService.getFormattedTranslation(AppResources3.Strings.WIFI_MANUAL_STEP_2)))
            stepViews.add(createStepView(AppResources3.Dimens.STEP_ICON_3, mLanguageService.getFormattedTranslation(AppResources3.Strings.WIFI_MANUAL_STEP_3)))
            stepViews.add(createStepView(AppResources3.Dimens.STEP_ICON_LAST, mLanguageService.getFormattedTranslation(AppResources3.Strings.WIFI_MANUAL_STEP_4)))

            return stepViews
        }

    override val goToSettingsText: CharSequence?
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.WIFI_GO_TO_SETTINGS_TEXT)

    override val settingsButtonText: CharSequence?
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.WIFI_SETTINGS_BUTTON_TEXT)
}

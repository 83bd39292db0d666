package app.ui

import android.Manifest
import android.view.View

import java.util.ArrayList
import com.tbruyelle.rxpermissions2.RxPermissions

class ListenerPermissionPresenter(view: ListenerPermissionContract.ListenerPermissionView?,
                                  languageService: LanguageService, permissionChecker: RxPermissions, eventTracker: EventTracker)
    : BasePermissionPresenter(view, languageService, permissionChecker, eventTracker), IListenerPermissionPresenter {

    /**
     * True only while ConnectivityHelper reports a connection; no lookup of the permissions array
     * is made here.
     */
    override val hasAllPermissions: Boolean
        get() = ConnectivityHelper.from(mView.viewContext).isConnected()

    override fun onPermissionGranted() {
        eventTracker.logMessage("onboarding_notification_permission_provided")
    }

    override fun onPermissionDenied() {
        eventTracker.logMessage("onboarding_notification_permission_denied")
    }

    /**
     * Never skippable, unlike the Wi-Fi screen, whose isSkippable is true.
     */
    override val isSkippable:Boolean
    get() = false

    /**
     * One permission only. Notification listener access is granted by the user in system settings,
     * which is why manualSteps exist.
     */
    override val permissions: Array<String>
        get() = arrayOf(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)
    override val iconRes: Int
        get() = AppResources3.Dimens.NOTIFICATION_ICON

    override val title: CharSequence
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.NOTIFICATION_PERMISSION_TITLE)

    override val description: CharSequence
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.NOTIFICATION_PERMISSION_DESCRIPTION)

    override val actionText: CharSequence
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.NOTIFICATION_PERMISSION_ACTION)

    override val hint: CharSequence?
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.NOTIFICATION_PERMISSION_HINT)

    override val cancelText: CharSequence?
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.NOTIFICATION_CANCEL_TEXT)

    override val enabledActionText: CharSequence
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.NOTIFICATION_ACTION_ENABLED_TEXT)

    /**
     * Builds new views on every read, in display order. There are three steps, and the last uses
     * STEP_ICON_LAST rather than a numbered icon.
     */
    override val manualSteps: ArrayList<View>
        get() {
            val stepViews = ArrayList<View>()
            stepViews.add(createStepView(AppResources3.Dimens.STEP_ICON_1, mLanguageService.getFormattedTranslation(AppResources3.Strings.NOTIFICATION_MANUAL_STEP_1)))
            stepViews.add(createStepView(AppResources3.Dimens.STEP_ICON_2, mLanguageService.getFormattedTranslation(AppResources3.Strings.NOTIFICATION_MANUAL_STEP_2)))
            stepViews.add(createStepView(AppResources3.Dimens.STEP_ICON_LAST, mLanguageService.getFormattedTranslation(AppResources3.Strings.NOTIFICATION_MANUAL_STEP_3)))

            return stepViews
        }

    override val goToSettingsText: CharSequence?
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.NOTIFICATION_GO_TO_SETTINGS_TEXT)

    override val settingsButtonText: CharSequence?
        get() = mLanguageService.getFormattedTranslation(AppResources3.Strings.NOTIFICATION_SETTINGS_BUTTON_TEXT)
}

/*
 * Supplies the notification-listener permission step of onboarding: icon, localized texts, three
 * manual steps and analytics on grant or denial, with every text read through the base presenter's
 * language service. Whether access is held is decided by reading the system's
 * enabled-notification-listeners setting, because listener access is granted by the user in system
 * settings rather than through a runtime permission dialog.
 */
package app.ui

import android.Manifest
import android.content.ComponentName
import android.provider.Settings
import android.view.View

import java.util.ArrayList
import com.tbruyelle.rxpermissions2.RxPermissions

class ListenerPermissionPresenter(view: ListenerPermissionContract.ListenerPermissionView?,
                                  languageService: LanguageService, permissionChecker: RxPermissions, eventTracker: EventTracker)
    : BasePermissionPresenter(view, languageService, permissionChecker, eventTracker), IListenerPermissionPresenter {

    /**
     * True only while this app is among the enabled notification listeners; no lookup of the permissions array
     * is made here.
     */
    override fun hasAllPermissions(): Boolean {
        val context = mView.getViewContext()
        // The value is a colon-separated list of flattened component names, or null if the setting
        // is absent.
        val listeners = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        // Each entry is unflattened and only its package is compared, so any listener component of
        // this app counts, and a malformed entry gives null and does not match. Example:
        // "p.a/p.a.L:q.b/q.b.M" with package p.a yields true; a null setting makes the chain null,
        // and the == true turns that into false.
        return listeners?.split(":")?.any { ComponentName.unflattenFromString(it)?.packageName == context.packageName } == true
    }

    override fun onPermissionGranted() {
        getAnalytics().logMessage("onboarding_notification_permission_provided")
    }

    override fun onPermissionDenied() {
        getAnalytics().logMessage("onboarding_notification_permission_denied")
    }

    /**
     * Returns false, unlike the Wi-Fi step, which reports itself as skippable.
     */
    override fun isSkippable(): Boolean =
    false

    override fun getPermissions(): Array<String> =
        arrayOf(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)
    override fun getIconRes(): Int =
        AppResources3.Dimens.NOTIFICATION_ICON

    override fun getTitle(): CharSequence =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.NOTIFICATION_PERMISSION_TITLE)

    override fun getDescription(): CharSequence =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.NOTIFICATION_PERMISSION_DESCRIPTION)

    override fun getActionText(): CharSequence =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.NOTIFICATION_PERMISSION_ACTION)

    override fun getHint(): CharSequence? =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.NOTIFICATION_PERMISSION_HINT)

    override fun getCancelText(): CharSequence? =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.NOTIFICATION_CANCEL_TEXT)

    override fun getEnabledActionText(): CharSequence =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.NOTIFICATION_ACTION_ENABLED_TEXT)

    /**
     * Builds three step views in display order; the final one uses STEP_ICON_LAST rather than a
     * numbered icon, so adding a step means inserting a numbered icon before it.
     */
    override fun getManualSteps(): ArrayList<View>
        {
            val stepViews = ArrayList<View>()
            stepViews.add(createStepView(AppResources3.Dimens.STEP_ICON_1, getLanguageService().getFormattedTranslation(AppResources3.Strings.NOTIFICATION_MANUAL_STEP_1)))
            stepViews.add(createStepView(AppResources3.Dimens.STEP_ICON_2, getLanguageService().getFormattedTranslation(AppResources3.Strings.NOTIFICATION_MANUAL_STEP_2)))
            stepViews.add(createStepView(AppResources3.Dimens.STEP_ICON_LAST, getLanguageService().getFormattedTranslation(AppResources3.Strings.NOTIFICATION_MANUAL_STEP_3)))

            return stepViews
        }

    override fun getGoToSettingsText(): CharSequence? =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.NOTIFICATION_GO_TO_SETTINGS_TEXT)

    override fun getSettingsButtonText(): CharSequence? =
        getLanguageService().getFormattedTranslation(AppResources3.Strings.NOTIFICATION_SETTINGS_BUTTON_TEXT)
}

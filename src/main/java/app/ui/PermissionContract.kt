/*
 * Pairs the view and presenter interfaces of one permission screen. The presenter supplies the
 * permission names and all texts. The view shows them, closes itself and hands back the onboarding
 * presenter and the result callback.
 */
package app.ui

import java.util.ArrayList

class PermissionContract {
    interface View : PresentableView<Presenter> {
        fun getOnboardingPresenter(): OnboardingContract.Presenter?
        fun showPermissionScreen(
            icon: Int,
            title: CharSequence?,
            description: CharSequence?,
            action: CharSequence?
        )

        fun closeScreen()
        /**
         * Receives true after a full grant and false on any denial from the base presenter.
         */
        fun getPermissionCallback(): InFlightView?
    }

    interface Presenter : PasscodeScreenView {
        open fun getPermissions(): Array<String>
        fun getActionText(): CharSequence?
        fun getEnabledActionText(): CharSequence?
        fun getCancelText(): CharSequence?
        fun isSkippable(): Boolean
        fun getIconRes(): Int
        fun getTitle(): CharSequence?
        fun getDescription(): CharSequence?
        fun getHint(): CharSequence?
        fun getManualSteps(): ArrayList<android.view.View>?
        fun getGoToSettingsText(): CharSequence?
        fun getSettingsButtonText(): CharSequence?
        fun requestPermissions()
        fun onPermissionGranted()
        fun onPermissionDenied()
        fun hasAllPermissions(): Boolean
        fun onDetailsClicked()
        fun onContinueClicked()
        fun trackScreenView()
    }
}

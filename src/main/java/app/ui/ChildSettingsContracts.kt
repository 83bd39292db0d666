/*
 * Declares the child settings contracts. The presenter and the router both turn a form key plus
 * onboarding and privacy-consent flags into a consent summary view, and the presenter does so
 * through the router.
 */
package app.ui

interface ChildSettingsContracts {

    interface ChildSettingsView : PresentableView<ChildSettingsPresenter>

    interface ChildSettingsPresenter : PasscodeScreenView {

        fun createSettingsScreen(formKey: String,
                                 isOnboarding: Boolean, isPrivacyConsent: Boolean): ConsentSummaryView<*>
    }

    interface ChildSettingsRouter : NavigationRouter {
        fun createChildSettingsScreen(formKey: String,
                                      isOnboarding: Boolean, isPrivacyConsent: Boolean): ConsentSummaryView<*>
    }
}

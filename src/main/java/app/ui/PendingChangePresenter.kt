/*
 * Fills the pending change message screen when it is created: an icon, and a translated title,
 * message, subtitle and button label. Clicking continue sends the user home through the router.
 */
package app.ui

/**
 * The presenter.
 *
 * @param view the view to be presented.
 * @param router the router that handles navigation.
 */
class PendingChangePresenter(view: PendingChangeContract.PendingChangeView, router: PendingChangeContract.PendingChangeRouter,
                             private val languageService: Translator) : ContentPresenter<PendingChangeContract.PendingChangeView,
        PendingChangeContract.PendingChangeRouter, BaseInteractor<*>>(view, router), PendingChangeViewContract {

    override fun onCreate() {
        super.onCreate()
        // Each text is translated once here, after the base onCreate has run.
        mView.setIcon(Drawables.PENDING_CHANGE_ICON)
        mView.setTitle(languageService.getFormattedTranslation(StringIds.PENDING_CHANGE_TITLE))
        mView.setMessage(languageService.getFormattedTranslation(StringIds.PENDING_CHANGE_TEXT))
        mView.setSubtitle(languageService.getFormattedTranslation(StringIds.PENDING_CHANGE_SUBTEXT))
        mView.setButtonText(languageService.getFormattedTranslation(StringIds.PENDING_CHANGE_BUTTON_LABEL))
    }

    override fun onContinueClicked() {
        // The router switches the menu to the overview item and then starts the home activity.
        mRouter.navigateToHome()
    }
}

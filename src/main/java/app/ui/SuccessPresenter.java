/*
 * Presenter for the success screen. On create it fills in the title and a translated description,
 * and its continue action goes home and then closes the view.
 */
package app.ui;

import app.ui.SuccessContract.SuccessNavigator;
import app.ui.SuccessContract.SuccessView;

public final class SuccessPresenter extends ContentPresenter<SuccessView, SuccessNavigator, BaseInteractor<?>> implements SuccessPresenterContract {
    protected final LanguageService languageService;

    @Override
    public final void onContinueClicked() {
        this.mRouter.navigateToHome();
        // Runs after navigateToHome, so the home activity is started before this view finishes.
        this.mView.finish();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Writes the view's own title back to it, replacing null with "" so that setTitle never
        // receives null.
        this.mView.setTitle(this.mView.getTitle() != null ? this.mView.getTitle() : "");
        this.mView.setDescription(this.languageService.getTranslationString(AppResources.StringRes.success_description));
    }

    public SuccessPresenter(SuccessView view, SuccessNavigator router, LanguageService languageService) {
        super(view, router);
        this.languageService = languageService;
    }
}

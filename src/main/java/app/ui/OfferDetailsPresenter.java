/*
 * Presenter for an offer-details message screen. When created, it sets the view's title and button
 * text from the view and the Translator. It forwards action clicks to the router, which runs the
 * banner's action.
 */
package app.ui;

public final class OfferDetailsPresenter extends ContentPresenter<BannerActionContracts.BannerActionPresenter, BannerActionContracts.BannerActionView, BaseInteractor<?>> implements OfferDetailsPresenterContract {

    protected final Translator languageService;

    public OfferDetailsPresenter(BannerActionContracts.BannerActionPresenter view, BannerActionContracts.BannerActionView router, Translator languageService) {
        super(view, router);
        this.languageService = languageService;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        BannerText titleText = this.mView.getTitleView();
        // Falls back to the translated default title when the view provides none
        this.mView.setTitle(titleText == null ? this.languageService.getTranslationString(StringIds.defaultTitle) : titleText.getText());
        // The button text always comes from the translation, and the view cannot override it.
        this.mView.setButtonText(this.languageService.getTranslationString(StringIds.actionText));
    }

    @Override
    public final void onActionClicked() {
        // Clicks are not handled here; the router alone decides what the action does.
        this.mRouter.onAction();
    }
}

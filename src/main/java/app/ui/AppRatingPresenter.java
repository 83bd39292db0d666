/*
 * Drives the rating prompt screen. On create it fills the view's title and message with translated
 * strings, and on close it has the router open the rating activity.
 */
package app.ui;

public final class AppRatingPresenter extends ContentPresenter<AppRatingContract.View, AppRatingContract.Router, BaseInteractor<?>> implements AppRatingScreen {

    protected final Translator stringProvider;

    public AppRatingPresenter(AppRatingContract.View view, AppRatingContract.Router router, Translator stringProvider) {
        super(view, router);
        this.stringProvider = stringProvider;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mView.setTitle(stringProvider.getTranslationString(StringIds.SCREEN_TITLE));
        mView.setMessage(stringProvider.getTranslationString(StringIds.SCREEN_MESSAGE));
    }

    @Override
    public final void onCloseClicked() {
        // Closing the prompt leads on to the rating screen instead of just leaving it.
        mRouter.openRatingActivity();
    }
}

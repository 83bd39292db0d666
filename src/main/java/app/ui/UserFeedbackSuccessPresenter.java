/*
 * On creation the thank-you screen gets its translated title and button text, and either action
 * closes it.
 */
package app.ui;

/**
 * The thank-you screen after a feedback was sent: its one button closes it.
 */
public final class UserFeedbackSuccessPresenter
        extends ContentPresenter<AppRatingScreenContract.View, AppRatingScreenContract.Router, BaseInteractor<?>> {

    protected final Translator translator;

    public UserFeedbackSuccessPresenter(AppRatingScreenContract.View view, AppRatingScreenContract.Router router,
                                        Translator translator) {
        super(view, router);
        this.translator = translator;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setTitle(translator.getTranslationString(AppRatingResourceIds.StringIds.string_7f121777));
        mView.setButtonText(translator.getTranslationString(AppRatingResourceIds.StringIds.string_7f121778));
    }

    @Override
    public void onPrimaryAction() {
        mRouter.close();
    }

    /**
     * The secondary action ends the same way as the primary one, so any control the view wires to
     * it also just closes the screen.
     */
    @Override
    public void onSecondaryAction() {
        mRouter.close();
    }
}

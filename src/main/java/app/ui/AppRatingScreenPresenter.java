package app.ui;

import com.meldalio.oneapp.appratinginterface.cms.IAppRatingSettings;

/**
 * The rating screen: asks the user to rate the app in the store; when written feedback is on, the
 * footer leads to the feedback screen instead. Either way the screen closes, and the rating prompt
 * stays away from then on.
 */
public final class AppRatingScreenPresenter
        extends ContentPresenter<AppRatingScreenContract.View, AppRatingScreenContract.Router, BaseInteractor<?>>
        implements MessageContract.MessagePresenter {

    protected final Translator translator;
    protected final IAppRatingSettings settings;
    protected final AppRatingPreferences preferences;
    protected final EventTracker eventTracker;

    public AppRatingScreenPresenter(AppRatingScreenContract.View view, AppRatingScreenContract.Router router,
                                    Translator translator, IAppRatingSettings settings,
                                    AppRatingPreferences preferences, EventTracker eventTracker) {
        super(view, router);
        this.translator = translator;
        this.settings = settings;
        this.preferences = preferences;
        this.eventTracker = eventTracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setTitle(translator.getTranslationString(AppRatingResourceIds.StringIds.string_7f12002b));
        mView.setMessage(translator.getTranslationString(AppRatingResourceIds.StringIds.string_7f12002e));
        mView.setButtonText(translator.getTranslationString(AppRatingResourceIds.StringIds.string_7f120024));
        if (isFeedbackEnabled()) {
            mView.setFooter(translator.getTranslationString(AppRatingResourceIds.StringIds.string_7f12002f));
        }
    }

    /** Rate in the store. */
    @Override
    public void onPrimaryAction() {
        preferences.storage.putBoolean(AppRatingWidgetPresenter.KEY_RATING_DISMISSED, true);
        eventTracker.submit("rate_the_app_store", AnalyticsEvent.create());
        mRouter.openStoreRating();
        mRouter.close();
    }

    /** Write to us instead. */
    @Override
    public void onSecondaryAction() {
        if (!isFeedbackEnabled()) {
            return;
        }
        preferences.storage.putBoolean(AppRatingWidgetPresenter.KEY_RATING_DISMISSED, true);
        mRouter.openUserFeedback();
        mRouter.close();
    }

    private boolean isFeedbackEnabled() {
        return settings.getSendFeedbackSettings() != null && settings.getSendFeedbackSettings().isEnabled();
    }
}

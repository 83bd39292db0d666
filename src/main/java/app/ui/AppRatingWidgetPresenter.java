package app.ui;

import io.reactivex.subjects.PublishSubject;

/**
 * Base of the app rating widgets' presenters: fills the widget's texts, opens the rating screen on
 * its button and hides the widget for good when the user dismisses it. The subclasses choose the
 * texts and the analytics event of each kind of widget.
 */
public abstract class AppRatingWidgetPresenter
        extends BasePresenter3<AppRatingWidgetContract.WidgetView, AppRatingContract.Router, Object> {

    static final String KEY_RATING_DISMISSED = "ratingDismissed";

    protected final Translator translator;
    protected final AppRatingDisplayManagerImpl displayManager;
    protected final EventTracker eventTracker;
    /** A dismiss click emits true; a dismissal happens once, on the first of them. */
    private final PublishSubject<Boolean> dismissClicks = PublishSubject.create();

    public AppRatingWidgetPresenter(AppRatingWidgetContract.WidgetView view, AppRatingContract.Router router,
                                    Translator translator, AppRatingDisplayManagerImpl displayManager,
                                    EventTracker eventTracker) {
        super(view, router);
        this.translator = translator;
        this.displayManager = displayManager;
        this.eventTracker = eventTracker;
        mCompositeDisposable.add(dismissClicks.filter(TruthyPredicate.INSTANCE).take(1)
                .subscribe(new DismissConsumer(this), Logger2::logError));
    }

    /** The widget was attached to its screen: shows its texts. */
    public void onAttached() {
        mView.setTitle(translator.getTranslationString(titleId()));
        mView.setMessage(translator.getTranslationString(messageId()));
        mView.setButtonText(translator.getTranslationString(AppRatingResourceIds.StringIds.string_7f120024));
    }

    public void onRateClicked() {
        mRouter.openRatingActivity();
        eventTracker.submit("rate_the_app_cta", analyticsEvent());
    }

    public void onDismissClicked() {
        dismissClicks.onNext(true);
    }

    /** The rating prompt stays away from now on, and the widget goes. */
    static void handleDismiss(AppRatingWidgetPresenter presenter) {
        presenter.displayManager.preferences.storage.putBoolean(KEY_RATING_DISMISSED, true);
        presenter.mView.hide();
        presenter.eventTracker.submit("rate_the_app_dismiss", presenter.analyticsEvent());
    }

    static boolean isTruthy(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    /** The event of the widget: its screen's label and its campaign, when it has them. */
    protected AnalyticsEvent analyticsEvent() {
        AnalyticsEvent event = AnalyticsEvent.create();
        AnalyticsLabel label = mView.getAnalyticsLabel();
        if (label != null) {
            event.params.put("label", label.toString());
        }
        String campaignId = mView.getCampaignId();
        if (campaignId != null) {
            event.params.put("campaign_id", campaignId);
        }
        event.params.put("widget", widgetName());
        return event;
    }

    protected abstract int titleId();

    protected abstract int messageId();

    /** The kind of widget, as analytics names it. */
    protected abstract String widgetName();
}

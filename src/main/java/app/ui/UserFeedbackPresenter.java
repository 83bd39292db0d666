/*
 * onCreate sets the translated texts and turns sending off. onTextChanged turns sending on only
 * while the text holds a non-whitespace character. onSendClicked reads the profile id on the io
 * scheduler, posts the trimmed text with the score and campaign, and handles the result on the
 * main thread.
 */
package app.ui;

import com.meldalio.oneapp.apprating.api.request.SendFeedbackRequest;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The feedback screen: the user writes a text and sends it for the signed-in profile; once sent,
 * the thank-you screen follows. A failed send shows the error and lets the user try again.
 */
public final class UserFeedbackPresenter
        extends BasePresenter3<AppRatingScreenContract.FeedbackView, AppRatingScreenContract.Router, Object>
        implements AppRatingScreenContract.FeedbackPresenter {

    protected final Translator translator;
    protected final AppRatingDependencies dependencies;
    protected final IServicePreferences servicePreferences;
    protected final EventTracker eventTracker;
    /**
     * Put into the request unchanged, so a -1 is sent as it is.
     */
    protected final int score;
    protected final String campaignId;

    /**
     * @param score      the score of the in-app rating the feedback follows, -1 when none
     * @param campaignId the rating campaign, null when none
     */
    public UserFeedbackPresenter(AppRatingScreenContract.FeedbackView view, AppRatingScreenContract.Router router,
                                 Translator translator, AppRatingDependencies dependencies,
                                 IServicePreferences servicePreferences, EventTracker eventTracker,
                                 int score, String campaignId) {
        super(view, router);
        this.translator = translator;
        this.dependencies = dependencies;
        this.servicePreferences = servicePreferences;
        this.eventTracker = eventTracker;
        this.score = score;
        this.campaignId = campaignId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setTitle(translator.getTranslationString(AppRatingResourceIds.StringIds.string_7f121770));
        mView.setHint(translator.getTranslationString(AppRatingResourceIds.StringIds.string_7f121771));
        mView.setButtonText(translator.getTranslationString(AppRatingResourceIds.StringIds.string_7f120031));
        // Sending stays off until onTextChanged reports text that is not blank.
        mView.setSendEnabled(false);
    }

    @Override
    public void onTextChanged(String text) {
        // Example: "   " trims to empty and leaves the button off, while " hi " turns it on.
        mView.setSendEnabled(text != null && !text.trim().isEmpty());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSendClicked(String text) {
        // The same blank check is repeated here, so a click that comes with blank text sends
        // nothing.
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        // Turned off while the request runs, so a second tap cannot send it twice. The error
        // branch turns it back on, and the success branch closes the screen.
        mView.setSendEnabled(false);
        SendFeedbackRequest request = new SendFeedbackRequest(text.trim(), score, campaignId);
        // fromCallable delays the preferences read until subscription, so it runs on the io
        // scheduler. An exception thrown while reading it reaches the error branch, just like a
        // failed send.
        mCompositeDisposable.add(Single.fromCallable(() -> servicePreferences.getProfileFromPrefs().getId())
                .flatMapCompletable(new SendFeedbackFunction(dependencies.service, request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    AnalyticsEvent event = AnalyticsEvent.create();
                    // Without a campaign, the success event carries no campaign_id key.
                    if (campaignId != null) {
                        event.params.put("campaign_id", campaignId);
                    }
                    eventTracker.submit("send_feedback_success", event);
                    // The thank-you screen is opened before this screen closes.
                    mRouter.openFeedbackSuccess();
                    mRouter.close();
                }, error -> {
                    mView.showError(getErrorMessage(error));
                    mView.setSendEnabled(true);
                }));
    }
}

package app.ui;

import com.meldalio.oneapp.apprating.components.appratingscreen.AppRatingActivity;
import com.meldalio.oneapp.apprating.components.appratingwidget.BaseAppRatingWidget;
import com.meldalio.oneapp.apprating.components.dashboard.AppRatingCardAdapter;
import com.meldalio.oneapp.apprating.components.userfeedback.UserFeedbackActivity;
import com.meldalio.oneapp.apprating.components.userfeedbacksuccess.UserFeedbackSuccessActivity;

/**
 * Each method fills the given instance's injected members, so call it before that instance reads
 * them. A new component type needs its own method here before it can receive the module's
 * bindings.
 */
public interface AppRatingInjector {

    /**
     * Injects app rating widget
     *
     * @param injected instance to inject dependencies into
     */
    void injectWidget(BaseAppRatingWidget injected);

    /**
     * Injects {@link UserFeedbackActivity} instance
     *
     * @param injected instance to inject dependencies into
     */
    void injectUserFeedbackActivity(UserFeedbackActivity injected);

    /**
     * Injects {@link UserFeedbackSuccessActivity} instance
     *
     * @param injected instance to inject dependencies into
     */
    void injectUserFeedbackSuccessActivity(UserFeedbackSuccessActivity injected);

    /**
     * Injects {@link AppRatingActivity} instance
     *
     * @param injected instance to inject dependencies into
     */
    void injectAppRatingActivity(AppRatingActivity injected);

    /**
     * Injects {@link AppRatingCardAdapter} instance
     *
     * @param injected instance to inject dependencies into
     */
    void injectCardAdapter(AppRatingCardAdapter injected);
}

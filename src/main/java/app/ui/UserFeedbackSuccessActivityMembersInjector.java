/*
 * Dagger members injector for UserFeedbackSuccessActivity whose static setters write the
 * AppRatingBuilder and IAppRatingBuilder straight into the activity's mBuilder and
 * mAppRatingBuilder fields.
 */
package app.ui;

import com.meldalio.oneapp.apprating.components.userfeedbacksuccess.UserFeedbackSuccessActivity;
import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;

import dagger.MembersInjector;

public final class UserFeedbackSuccessActivityMembersInjector implements MembersInjector<UserFeedbackSuccessActivity> {
    /**
     * The two setters are independent, and each overwrites its field as given, so the order
     * between them does not matter.
     */
    public static void setBuilder(UserFeedbackSuccessActivity instance, AppRatingBuilder builder) {
        instance.mBuilder = builder;
    }

    public static void setAppRatingBuilder(UserFeedbackSuccessActivity instance, IAppRatingBuilder appRatingBuilder) {
        instance.mAppRatingBuilder = appRatingBuilder;
    }

    // Members are set through the static setters above.
    @Override
    public void injectMembers(UserFeedbackSuccessActivity instance) {
    }
}

/*
 * Static setters for the seamless activation success activity. One assigns the screen factory to
 * mBuilder, and the other assigns the app rating builder to mAppRatingBuilder.
 */
package app.ui;

import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;
import com.meldalio.oneapp.service.components.seamlessactivationsuccess.SeamlessActivationSuccessActivity;
import dagger.MembersInjector;

public final class SeamlessActivationSuccessActivityInjector {

    public static void injectBuilder(SeamlessActivationSuccessActivity instance, ScreenFactory2 mBuilder) {
        instance.mBuilder = mBuilder;
    }

    public static void injectAppRatingBuilder(SeamlessActivationSuccessActivity instance, IAppRatingBuilder mAppRatingBuilder) {
        instance.mAppRatingBuilder = mAppRatingBuilder;
    }
}

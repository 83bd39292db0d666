/*
 * Static setter that assigns the given screen factory to the shared service error feedback
 * activity's mServiceBuilder field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.removesharedserviceerrorfeedback.SharedServiceErrorFeedbackActivity;
import dagger.MembersInjector;

public final class SharedServiceErrorFeedbackActivityInjector {

    public static void injectServiceBuilder(SharedServiceErrorFeedbackActivity instance, ScreenFactory2 mServiceBuilder) {
        instance.mServiceBuilder = mServiceBuilder;
    }
}

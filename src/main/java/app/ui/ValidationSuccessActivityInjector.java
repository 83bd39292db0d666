/*
 * Sets the activity's mBuilder field directly to the given ScreenFactory2.
 */
package app.ui;

import com.meldalio.oneapp.service.components.profilevalidate.validationsuccess.ValidationSuccessActivity;

import dagger.MembersInjector;

public final class ValidationSuccessActivityInjector {
    public static void injectBuilder(ValidationSuccessActivity instance, ScreenFactory2 screenFactory2) {
        instance.mBuilder = screenFactory2;
    }
}

/*
 * Sets fields on ActivationSuccessActivity for member injection: each static method writes one
 * dependency straight into the activity's field, so the activity must already exist and the field
 * stays unset until the method runs.
 */
package app.ui;

import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;
import com.meldalio.oneapp.service.components.addon.activationsuccess.ActivationSuccessActivity;
import dagger.MembersInjector;

public final class ActivationSuccessInjector {
    public static void injectBuilder(ActivationSuccessActivity activationSuccessActivity, ScreenFactory2 screenFactory2) {
        activationSuccessActivity.mBuilder = screenFactory2;
    }

    public static void injectAppRatingBuilder(ActivationSuccessActivity activationSuccessActivity, IAppRatingBuilder iAppRatingBuilder) {
        activationSuccessActivity.mAppRatingBuilder = iAppRatingBuilder;
    }
}

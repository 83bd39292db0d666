/*
 * Sets the activity's mBuilder field directly to the given ServiceBuilder.
 */
package app.ui;

import com.meldalio.oneapp.service.components.manageservice.subscriptionstatuschangesuccess.SubscriptionStatusChangeSuccessActivity;

import dagger.MembersInjector;

public final class SubscriptionStatusChangeSuccessActivityInjector {
    public static void injectBuilder(SubscriptionStatusChangeSuccessActivity instance, ServiceBuilder serviceBuilder) {
        instance.mBuilder = serviceBuilder;
    }
}

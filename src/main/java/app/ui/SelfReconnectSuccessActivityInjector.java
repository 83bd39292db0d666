/*
 * Sets the activity's mBuilder field directly to the given ServiceBuilder.
 */
package app.ui;

import com.meldalio.oneapp.service.components.manageservice.reconnectservice.success.SelfReconnectSuccessActivity;

import dagger.MembersInjector;

public final class SelfReconnectSuccessActivityInjector {
    public static void injectBuilder(SelfReconnectSuccessActivity instance, ServiceBuilder serviceBuilder) {
        instance.mBuilder = serviceBuilder;
    }
}

/*
 * Sets the activity's mBuilder field directly to the given ServiceBuilder.
 */
package app.ui;

import com.meldalio.oneapp.service.components.manageservice.reconnectservice.failure.SelfReconnectErrorActivity;

import dagger.MembersInjector;

public final class SelfReconnectErrorActivityInjector {
    public static void injectBuilder(SelfReconnectErrorActivity instance, ServiceBuilder serviceBuilder) {
        instance.mBuilder = serviceBuilder;
    }
}

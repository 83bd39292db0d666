/*
 * Sets the activity's mBuilder field directly to the given ServiceBuilder.
 */
package app.ui;

import com.meldalio.oneapp.service.components.nopublickeyerror.NoPublicKeyErrorActivity;

import dagger.MembersInjector;

public final class NoPublicKeyErrorActivityInjector {
    public static void injectBuilder(NoPublicKeyErrorActivity instance, ServiceBuilder serviceBuilder) {
        instance.mBuilder = serviceBuilder;
    }
}

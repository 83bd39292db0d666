/*
 * Static member-injection helper that writes a ServiceBuilder straight into a
 * CallListFilterFragment's mServiceBuilder field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.filterview.CallListFilterFragment;

import dagger.MembersInjector;

public final class CallListFilterFragmentInjector {
    public static void injectServiceBuilder(CallListFilterFragment fragment, ServiceBuilder serviceBuilder) {
        fragment.mServiceBuilder = serviceBuilder;
    }
}

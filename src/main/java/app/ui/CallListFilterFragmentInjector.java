package app.ui;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.filterview.CallListFilterFragment;

import app.ui.mrq;

public final class CallListFilterFragmentInjector implements mrq<CallListFilterFragment> {
    /**
     * Writes the fragment's mServiceBuilder field directly; a later call replaces the earlier
     * value.
     */
    public static void injectServiceBuilder(CallListFilterFragment fragment, ServiceBuilder serviceBuilder) {
        fragment.mServiceBuilder = serviceBuilder;
    }
}

/*
 * Static helpers that set a bill separator list fragment's builder and alert manager fields, one
 * method per dependency, for injection code to call.
 */
package app.ui;

import com.meldalio.oneapp.service.components.billseperatordetail.BillSeparatorListFragment;

import dagger.MembersInjector;

public final class BillSeparatorListFragmentInjector {
    public static void injectBuilder(final BillSeparatorListFragment instance, ScreenFactory2 builder) {
        instance.mBuilder = builder;
    }

    public static void injectAlertManager(final BillSeparatorListFragment instance, MessageQueue alertManager) {
        instance.mAlertManager = alertManager;
    }
}

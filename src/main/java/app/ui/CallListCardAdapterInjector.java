/*
 * Static helper that assigns the given ScreenFactory2 straight to the card adapter's
 * mServiceBuilder field, as a Dagger members-injection step does.
 */
package app.ui;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.CallListCardAdapter;
import dagger.MembersInjector;

public final class CallListCardAdapterInjector {
    public static void injectServiceBuilder(CallListCardAdapter callListCardAdapter, ScreenFactory2 screenFactory2) {
        callListCardAdapter.mServiceBuilder = screenFactory2;
    }
}

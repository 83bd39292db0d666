/*
 * Static injection steps for CallListScreen that write the screen factory, translator and crash
 * logger straight into its service builder, language service and crash logger fields; each is a
 * plain assignment with no null check.
 */
package app.ui;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.CallListScreen;
import dagger.MembersInjector;

public final class CallListScreenInjector {
    public static void injectServiceBuilder(CallListScreen callListScreen, ScreenFactory2 screenFactory2) {
        callListScreen.mServiceBuilder = screenFactory2;
    }

    public static void injectLanguageService(CallListScreen callListScreen, Translator translator) {
        callListScreen.mLanguageService = translator;
    }

    public static void injectFabricUtil(CallListScreen callListScreen, CrashLogger crashLogger) {
        callListScreen.mFabricUtil = crashLogger;
    }
}

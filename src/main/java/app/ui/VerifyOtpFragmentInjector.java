/*
 * Static member-injection helpers that assign a ScreenFactory2 and a Translator straight to a
 * VerifyOtpFragment's mServiceBuilder and mLanguageService fields.
 */
package app.ui;

import com.meldalio.oneapp.service.components.calllist.verifyotp.VerifyOtpFragment;

import dagger.MembersInjector;

public final class VerifyOtpFragmentInjector {
    public static void injectServiceBuilder(VerifyOtpFragment fragment, ScreenFactory2 screenFactory) {
        fragment.mServiceBuilder = screenFactory;
    }

    public static void injectLanguageService(VerifyOtpFragment fragment, Translator translator) {
        fragment.mLanguageService = translator;
    }
}

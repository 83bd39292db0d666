/*
 * Static member-injection helpers, one for each RequestOtpFragment dependency, each assigning its
 * argument directly to the matching field. They keep no state of their own and may run in any
 * order.
 */
package app.ui;

import com.meldalio.oneapp.service.components.calllist.requestotp.RequestOtpFragment;

import dagger.MembersInjector;

public final class RequestOtpFragmentInjector {
    /**
     * The field is named mServiceBuilder, but it receives a ScreenFactory2 here.
     */
    public static void injectServiceBuilder(RequestOtpFragment fragment, ScreenFactory2 screenFactory) {
        fragment.mServiceBuilder = screenFactory;
    }

    public static void injectLanguageService(RequestOtpFragment fragment, Translator translator) {
        fragment.mLanguageService = translator;
    }

    public static void injectAnalyticsUtil(RequestOtpFragment fragment, EventTracker eventTracker) {
        fragment.mAnalyticsUtil = eventTracker;
    }

    public static void injectCipherTool(RequestOtpFragment fragment, CryptoHelper cryptoHelper) {
        fragment.mCipherTool = cryptoHelper;
    }

    public static void injectHashTool(RequestOtpFragment fragment, Sha256Hasher sha256Hasher) {
        fragment.mHashTool = sha256Hasher;
    }

    public static void injectPhoneNumberTool(RequestOtpFragment fragment, PhoneNumberHelper phoneNumberHelper) {
        fragment.mPhoneNumberTool = phoneNumberHelper;
    }
}

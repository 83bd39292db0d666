/*
 * Static setters that each write one dependency into a field of an EnterMobilePhoneNumberView: the
 * phone number helper, the event tracker, the billing builder and the language service. They
 * assign directly, so a repeated call overwrites the previous value, and since each setter touches
 * only its own field they can run in any order.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.EnterphonenumberView.EnterMobilePhoneNumberView;
import dagger.MembersInjector;

public final class EnterMobilePhoneNumberMembersInjector {
    public static void setPhoneNumberTool(EnterMobilePhoneNumberView enterMobilePhoneNumberView, PhoneNumberHelper phoneNumberTool) {
        enterMobilePhoneNumberView.mPhoneNumberTool = phoneNumberTool;
    }

    public static void setAnalyticsUtil(EnterMobilePhoneNumberView enterMobilePhoneNumberView, EventTracker analyticsUtil) {
        enterMobilePhoneNumberView.mAnalyticsUtil = analyticsUtil;
    }

    public static void setBillingBuilder(EnterMobilePhoneNumberView enterMobilePhoneNumberView, BillingBuilder billingBuilder) {
        enterMobilePhoneNumberView.mBillingBuilder = billingBuilder;
    }

    public static void setLanguageService(EnterMobilePhoneNumberView enterMobilePhoneNumberView, LanguageService languageService) {
        enterMobilePhoneNumberView.mLanguageService = languageService;
    }
}

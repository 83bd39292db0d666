/*
 * Static setters, in Dagger's injector style, that write a Translator and a BillingBuilder
 * straight into an EnterMobilePhoneNumberActivity's fields; repeated calls keep the last value.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.EnterIdentification.EnterMobilePhoneNumberActivity;

import dagger.MembersInjector;

public final class EnterMobilePhoneNumberActivityMembersInjector {
    public static void injectLanguageService(EnterMobilePhoneNumberActivity enterMobilePhoneNumberActivity, Translator translator) {
        enterMobilePhoneNumberActivity.mLanguageService = translator;
    }

    public static void injectBillingBuilder(EnterMobilePhoneNumberActivity enterMobilePhoneNumberActivity, BillingBuilder billingBuilder) {
        enterMobilePhoneNumberActivity.mBillingBuilder = billingBuilder;
    }
}

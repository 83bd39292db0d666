/*
 * Static field injectors for the billing-account selection activity. One sets its billing builder
 * and the other its translator, both by assigning the activity's fields directly.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.selectbillingaccount.SelectBillingAccountActivity;

import dagger.MembersInjector;

public final class SelectBillingAccountActivityInjector {
    public static void injectBillingBuilder(SelectBillingAccountActivity selectBillingAccountActivity, BillingBuilder billingBuilder) {
        selectBillingAccountActivity.mBillingBuilder = billingBuilder;
    }

    public static void injectLanguageService(SelectBillingAccountActivity selectBillingAccountActivity, Translator translator) {
        selectBillingAccountActivity.mLanguageService = translator;
    }
}

/*
 * Dagger member-injection helpers for SubscriptionsWidgetView: two static methods write the
 * billing builder and the language service directly into the instance's fields, one dependency per
 * call.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.subscriptionswidget.SubscriptionsWidgetView;
import dagger.MembersInjector;

public final class SubscriptionsWidgetViewMembersInjector {
    public static void injectMBillingBuilder(SubscriptionsWidgetView instance, BillingBuilder billingBuilder) {
        instance.mBillingBuilder = billingBuilder;
    }

    public static void injectMLanguageService(SubscriptionsWidgetView instance, LanguageService languageService) {
        instance.mLanguageService = languageService;
    }
}

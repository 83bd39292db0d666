/*
 * Static setters that write a navigator and a translator directly into a RecurringCardView's
 * mBuilder and mLanguageService fields, one call per field, with no checks.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.recurringcard.RecurringCardView;
import dagger.MembersInjector;

public final class RecurringCardMembersInjector {
    public static void injectBuilder(RecurringCardView recurringCardView, PaymentNavigator paymentNavigator) {
        recurringCardView.mBuilder = paymentNavigator;
    }

    public static void injectLanguageService(RecurringCardView recurringCardView, Translator translator) {
        recurringCardView.mLanguageService = translator;
    }
}

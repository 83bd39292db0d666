/*
 * Static setters that write a Translator and a DateFormatUtil into the matching fields of an
 * already-built SelectPaymentMethodRowView. Each setter touches only its own field, so their call
 * order does not matter.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.selectdefaultpaymentmethods.elements.SelectPaymentMethodRowView;

public final class SelectPaymentMethodRowViewMembersInjector implements FieldInjector<SelectPaymentMethodRowView> {
    public static void injectLanguageService(SelectPaymentMethodRowView instance, Translator languageService) {
        instance.mLanguageService = languageService;
    }

    public static void injectDateFormatUtil(SelectPaymentMethodRowView instance, DateFormatUtil dateFormatUtil) {
        instance.mDateFormatUtil = dateFormatUtil;
    }
}

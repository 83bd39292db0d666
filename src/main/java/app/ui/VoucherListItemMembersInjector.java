package app.ui;

import com.meldalio.oneapp.payment.components.selectamount.element.VoucherListItem;

/**
 * Static field setters for VoucherListItem. Each one writes the dependency straight into the
 * instance field.
 */
public final class VoucherListItemMembersInjector implements FieldInjector<VoucherListItem> {
    public static void injectLanguageService(VoucherListItem instance, Translator languageService) {
        instance.mLanguageService = languageService;
    }

    public static void injectDateFormatUtil(VoucherListItem instance, DateFormatUtil dateFormatUtil) {
        instance.mDateFormatUtil = dateFormatUtil;
    }

    public static void injectPaymentBuilder(VoucherListItem instance, PaymentAttacher paymentBuilder) {
        instance.mPaymentBuilder = paymentBuilder;
    }
}

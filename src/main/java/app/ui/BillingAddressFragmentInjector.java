/*
 * Static setters that write collaborators straight into the add-billing-address fragment's fields.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.addbillingaddress.fragment.AddBillingAddressFragment;

public final class BillingAddressFragmentInjector implements FieldInjector<AddBillingAddressFragment> {
    /**
     * Each call overwrites any earlier value, and passing null leaves the field null.
     */
    public static void setLanguageService(AddBillingAddressFragment addBillingAddressFragment, Translator translator) {
        addBillingAddressFragment.mLanguageService = translator;
    }

    public static void setPaymentBuilder(AddBillingAddressFragment addBillingAddressFragment, PaymentNavigator paymentNavigator) {
        addBillingAddressFragment.mPaymentBuilder = paymentNavigator;
    }
}

package app.ui;

/**
 * The billing address form a card provider asks for (PSD2): the payment screens hand it out
 * through PaymentContract.PaymentActivityView.getProviderInfo.
 */
public interface BillingAddressForm {
}

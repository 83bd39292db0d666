/*
 * Payment summary presenter that runs the base setup and then shows the placeholder. Its label
 * contains only the price, without the onUrlClicked value.
 */
package app.ui;

public final class SimpleAmountPresenter extends BasePaymentPresenter3 {

    public SimpleAmountPresenter(LoyaltyPaymentContract.LoyaltyView view, LoyaltyPaymentContract.LoyaltyInteractor interactor,
                                 LoyaltyPaymentContract.LoyaltyRouter router, Translator translator, PhoneNumberHelper formatter, ProfileRepository labelFormatter) {
        super(view, interactor, router, translator, formatter, labelFormatter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.showPlaceholder();
    }

    @Override
    protected CharSequence buildLabel() {
        // With a suffix, the value is parsed and formatted; on NumberFormatException it stays as
        // raw text plus suffix, e.g. "1.000,00" with "EUR" gives "1.000,00 EUR".
        String price = mView.onPayButtonClicked();
        if (mView.getAmountSuffix() != null) {
            try {
                price += " " + mView.getAmountSuffix();
                price = AmountFormatter2.format(Float.parseFloat(mView.onPayButtonClicked()), mView.getAmountSuffix()).toString();
            } catch (NumberFormatException e) {
                Logger2.error(e);
            }
        }
        return translator.getFormattedTranslation(ResourceIds8.StringIds.payment_summary_simple, price);
    }
}

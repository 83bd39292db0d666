/*
 * Payment summary presenter that runs the shared base setup and then shows the placeholder. Its
 * label combines the onUrlClicked value, the payment subject and a price that is formatted when a
 * suffix exists.
 */
package app.ui;

public final class AmountOnlyPresenter extends BasePaymentPresenter3 {

    public AmountOnlyPresenter(LoyaltyPaymentContract.LoyaltyView view, LoyaltyPaymentContract.LoyaltyInteractor interactor,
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

        // If NumberFormatException is thrown, the reassignment below never completes, so price
        // keeps the raw text plus suffix; e.g. "12,5" with "EUR" gives "12,5 EUR".
        String price = mView.onPayButtonClicked();
        if (mView.getAmountSuffix() != null) {
            try {
                price += " " + mView.getAmountSuffix();
                price = AmountFormatter2.format(Float.parseFloat(mView.onPayButtonClicked()), mView.getAmountSuffix()).toString();
            } catch (NumberFormatException e) {
                Logger2.error(e);
            }
        }
        return translator.getFormattedTranslation(ResourceIds8.StringIds.payment_summary_subject, mView.onUrlClicked(), mView.getPaymentSubject(), price);
    }
}

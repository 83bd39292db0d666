/*
 * Payment summary presenter that shows the placeholder after the base setup. Its label puts the
 * formatted price before the onUrlClicked value, and it also supplies a subtitle, which the base
 * onCreate passes to setCurrencyText.
 */
package app.ui;

public final class AmountWithDetailsPresenter extends BasePaymentPresenter3 {

    public AmountWithDetailsPresenter(LoyaltyPaymentContract.LoyaltyView view, LoyaltyPaymentContract.LoyaltyInteractor interactor,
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
        // As in the sibling presenters, a failed parse leaves price as the raw text plus the
        // suffix.
        String price = mView.onPayButtonClicked();
        if (mView.getAmountSuffix() != null) {
            try {
                price += " " + mView.getAmountSuffix();
                price = AmountFormatter2.format(Float.parseFloat(mView.onPayButtonClicked()), mView.getAmountSuffix()).toString();
            } catch (NumberFormatException e) {
                Logger2.error(e);
            }
        }
        return translator.getFormattedTranslation(ResourceIds8.StringIds.payment_summary_with_number, price, mView.onUrlClicked());
    }

    @Override
    protected CharSequence buildSubtitle() {
        // Being non-null, this gives setCurrencyText real text instead of the base default of
        // null.
        return translator.getFormattedTranslation(ResourceIds8.StringIds.payment_subtitle_number, mView.onUrlClicked());
    }
}

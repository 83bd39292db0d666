/*
 * Loyalty points variant of the payment summary that replaces the base onCreate entirely. It sets
 * the summary with the raw onUrlClicked value, an optional error text, SUCCESS status and the
 * points list. It skips interactor init and the payment method, URL, notes and recurring handling.
 * Its label combines a cash amount and a secondary amount, each formatted when a suffix exists.
 */
package app.ui;

public final class LoyaltyPointsPresenter extends BasePaymentPresenter3 {


    public LoyaltyPointsPresenter(LoyaltyPaymentContract.LoyaltyView view, LoyaltyPaymentContract.LoyaltyInteractor interactor,
                                  LoyaltyPaymentContract.LoyaltyRouter router, Translator translator, PhoneNumberHelper formatter, ProfileRepository labelFormatter) {
        super(view, interactor, router, translator, formatter, labelFormatter);
    }

    @Override
    public void onCreate() {
        String msisdn = mView.onUrlClicked();
        // Unlike the base presenter, the number is not passed through formatInternational here.
        mView.setSummary(buildLabel(), msisdn, labelFormatter.getStringById(msisdn));
        String errorMessage = mView.getErrorMessage();
        if (!(errorMessage == null || errorMessage.isEmpty())) {
            mView.setAmountText(translator.getFormattedTranslation(
                    ResourceIds8.StringIds.payment_error_text, mView.getErrorMessage()));
        }
        mView.setResultStatus(LoyaltyPaymentContract.ResultStatus.SUCCESS);

        if (mView.getLoyaltyPointsWrapper() != null && mView.getLoyaltyPointsWrapper().getLoyaltyPoints() != null && mView.getLoyaltyPointsWrapper().getLoyaltyPoints().size() != 0) {
            mView.showLoyaltyPoints(mView.getLoyaltyPointsWrapper().getLoyaltyPoints());
        }
    }

    @Override
    protected CharSequence buildLabel() {

        String price = mView.onPayButtonClicked();
        if (mView.getAmountSuffix() != null) {
            try {
                price += " " + mView.getAmountSuffix();
                price = AmountFormatter2.format(Float.parseFloat(mView.onPayButtonClicked()), mView.getAmountSuffix()).toString();
            } catch (NumberFormatException e) {
                Logger2.error(e);
            }
        }


        // Same pattern as the price: on NumberFormatException the raw value plus currency remains,
        // e.g. "5,0" with "PTS" stays "5,0 PTS".
        String loyaltyPrice = mView.getSecondaryAmountValue();
        if (mView.getSecondaryCurrency() != null) {
            try {
                loyaltyPrice += " " + mView.getSecondaryCurrency();
                loyaltyPrice = AmountFormatter2.format(Float.parseFloat(mView.getSecondaryAmountValue()),
                        mView.getSecondaryCurrency()).toString();
            } catch (NumberFormatException e) {
                Logger2.error(e);
            }
        }

        // Empty strings count as missing, so that only real values pick a template.
        if (price == null || price.isEmpty()) {
            price = null;
        }
        if (loyaltyPrice == null || loyaltyPrice.isEmpty()) {
            loyaltyPrice = null;
        }

        // Both amounts use amount_and_points, and a cash amount alone uses amount. A secondary
        // amount alone, or neither, returns null, so setSummary gets a null label.
        if (price != null || loyaltyPrice != null) {
            if (price != null && loyaltyPrice != null) {
                return translator.getFormattedTranslation(ResourceIds8.StringIds.payment_summary_amount_and_points, mView.onUrlClicked(), price, loyaltyPrice);
            } else if (price != null) {
                return translator.getFormattedTranslation(ResourceIds8.StringIds.payment_summary_amount, mView.onUrlClicked(), price);
            }
        }
        return null;
    }
}

package app.ui;

import android.content.Context;

import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettings;

import java.util.ArrayList;

/**
 * The payment flow's router of a payment screen that names its purpose and flow itself (paying
 * bills, paying with loyalty points): the cards of the payment and its results (the payment
 * success screen, the payment error screen) as every payment router opens them.
 */
public class PaymentFlowRouter extends BasePaymentRouter {
    protected final String purpose;
    protected final GooglePayContract.GooglePayView.FlowType flowType;

    public PaymentFlowRouter(Context context, IPaymentSettings settings, PaymentAttacher paymentBuilder, IntentFactory navigator,
                             String purpose, GooglePayContract.GooglePayView.FlowType flowType) {
        super(context, settings, paymentBuilder, navigator);
        this.purpose = purpose;
        this.flowType = flowType;
    }

    /** Must match the purpose the payment's stored cards are read for. */
    @Override
    public String getPurpose() {
        return purpose;
    }

    @Override
    public GooglePayContract.GooglePayView.FlowType getPaymentMode() {
        return flowType;
    }

    /** The countries whose cards the card payments accept (those of the card settings). */
    @Override
    public ArrayList<String> getPaymentMethods() {
        IPaymentSettings.PaymentMethods methods = getSettings().getSettingPaymentMethods();
        return methods != null && methods.getBraintree() != null && methods.getBraintree().getAllowedCountriesCards() != null
                ? methods.getBraintree().getAllowedCountriesCards() : new ArrayList<>();
    }
}

package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meldalio.oneapp.core.components.notimplemented.NotImplementedActivity;
import com.meldalio.oneapp.core.components.notimplemented.NotImplementedFragment;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.payment.components.additionalinfocard.AdditionalInfoCardView;
import com.meldalio.oneapp.payment.components.loyaltypayment.LoyaltyPointsPaymentActivity;
import com.meldalio.oneapp.payment.components.paybill.PayBillActivity;
import com.meldalio.oneapp.payment.components.productinstallments.ProductInstallmentsActivity;
import com.meldalio.oneapp.topup.components.topupdetail.TopUpDetailActivity;

import java.io.Serializable;
import java.util.List;

/**
 * The payment flow's intents. It is a PaymentAttacher too, built on the services of the attacher it
 * is given, because the pay-by-link card casts its navigator to PaymentAttacher to get its
 * presenter. The bills are paid on PayBillActivity and numbers topped up on TopUpDetailActivity;
 * the other payment screens are not in the sources: an intent of a screen that does not exist
 * opens the app's "not implemented" screen, named after the missing screen, as the billing builder
 * does; the back stacks of those screens are null and say so. One payment method is shown on an AdditionalInfoCardView.
 */
public class PaymentNavigatorImpl extends PaymentAttacher implements PaymentNavigator {

    public PaymentNavigatorImpl(PaymentAttacher paymentAttacher) {
        super(paymentAttacher);
    }

    @Override
    public Intent createBillsIntent(Context context, List<? extends AmountDueItem> dues, Money total) {
        return PayBillActivity.createDuesIntent(context, dues, total);
    }

    @Override
    public Intent createCancelIntent(Context context) {
        return notImplemented(context, "Payment cancel"); // no payment cancel screen in the sources
    }

    @Override
    public Intent createCompareIntent(Context context, Serializable first, Serializable second) {
        return notImplemented(context, "Payment compare"); // no payment compare screen in the sources
    }

    @Override
    public Intent createConfirmIntent(Context context, Serializable first, Serializable second, AdditionalInfoItem paymentMethod) {
        return notImplemented(context, "Payment confirm"); // no payment confirm screen in the sources
    }

    @Override
    public Intent createDetailsIntent(Context context, Serializable service) {
        return ProductInstallmentsActivity.createIntent(context, service); // the payment of the device's remaining instalments
    }

    @Override
    public Intent createErrorIntent(Context context, String productId, String name) {
        return TopUpDetailActivity.createIntent(context, productId, name); // the top-up of the product's number (or a recipient's)
    }

    @Override
    public Intent createHomeIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    public Intent createOverviewIntent(Context context) {
        return notImplemented(context, "Payment overview"); // no payment overview screen in the sources
    }

    @Override
    public Intent createPaymentIntent(Context context, List<? extends Bill2> bills, Money total) {
        return PayBillActivity.createIntent(context, bills, total, false);
    }

    @Override
    public Intent createPaymentIntentWithFlag(Context context, List<? extends Bill2> bills, Money total, boolean flag) {
        // the flag asks for partial payment: each bill is paid by what remains on it
        return PayBillActivity.createIntent(context, bills, total, flag);
    }

    @Override
    public Intent createReferenceIntent(Context context, String reference) {
        return notImplemented(context, "Payment reference"); // no payment reference screen in the sources
    }

    @Override
    public Intent createSuccessIntent(Context context, String memberId, String offerId, String points) {
        // the offer paid with points for the number (memberId is the number the loyalty side passes)
        return LoyaltyPointsPaymentActivity.createIntent(context, memberId, offerId, points);
    }

    @Override
    public Intent createSummaryIntent(Context context, Serializable first, Serializable second) {
        return notImplemented(context, "Payment summary"); // no payment summary screen in the sources
    }

    @Override
    public ItemSelection<AdditionalInfoItem> observeCards(Context context) {
        return new AdditionalInfoCardView(context);
    }

    @Override
    public ActionResult requestPayment(Context context, String id) {
        return null; // the payment screens this back stack would hold are not in the sources
    }

    @Override
    public ActionResult startPaymentRequest(Context context, String first, String second, String third, String fourth, String fifth) {
        return null; // the payment screens this back stack would hold are not in the sources
    }

    @Override
    public ActionResult submitPayment(Context context, String first, String second, String third) {
        return null; // the payment screens this back stack would hold are not in the sources
    }

    private static Intent notImplemented(Context context, String screen) {
        return new Intent(context, NotImplementedActivity.class).putExtra(NotImplementedFragment.EXTRA_COMPONENT_NAME, screen);
    }
}

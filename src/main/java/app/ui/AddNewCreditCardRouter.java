package app.ui;

import android.app.Activity;
import android.content.Context;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.payment.components.addnewcreditcardsuccess.AddNewCreditCardSuccessActivity;

/**
 * Where the new card's form leads: once the card is stored, the form closes, the stored cards load
 * again and the success screen opens; when the form is given up, it closes.
 */
public class AddNewCreditCardRouter extends BaseRouter implements CreditCardContracts.CreditCardFragmentContract {

    protected final PaymentSource paymentSource;

    public AddNewCreditCardRouter(Context context, PaymentSource paymentSource) {
        super(context);
        this.paymentSource = paymentSource;
    }

    /**
     * The billing address step a card needs under PSD2; it is switched off in this configuration,
     * and its screen is not in the sources.
     */
    @Override
    public BaseFragment createDialogFragment(PaymentCard paymentCard, BillingAddress billingAddress, String flow, boolean save, String cardholder) {
        throw new UnsupportedOperationException("The PSD2 billing address step is not in the sources");
    }

    @Override
    public void dismiss() {
        ((BottomSheetNavigator) mContext).dismissBottomSheet();
    }

    @Override
    public void navigateToNext() {
        dismiss();
    }

    /** The card is stored. */
    @Override
    public void showPaymentError() {
        dismiss();
        paymentSource.reload(false);
        ((Activity) mContext).startActivityForResult(AddNewCreditCardSuccessActivity.createIntent(mContext), CreditCardSettingsActivityPresenter.REQUEST_CODE);
    }
}

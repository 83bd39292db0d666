/*
 * Declares where the payment and top-up screens, fragments, views and list items get their
 * dependencies. Each one passes itself to the inject overload for its own type, and
 * getTopUpBuilder hands out the top-up feature's builder. Whatever implements this interface
 * decides what each overload supplies. Callers only choose which overload to call, and they choose
 * it by the static type of the argument.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.addnewcreditcard.AddNewCreditCardFragment;
import com.meldalio.oneapp.payment.components.bankpayment.transfer.BankTransferPaymentItemFragment;
import com.meldalio.oneapp.payment.components.addnewcreditcardsuccess.AddNewCreditCardSuccessActivity;
import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;
import com.meldalio.oneapp.payment.components.loyaltypayment.LoyaltyPointsPaymentActivity;
import com.meldalio.oneapp.payment.components.paybill.PayBillActivity;
import com.meldalio.oneapp.payment.components.productinstallments.ProductInstallmentsActivity;
import com.meldalio.oneapp.payment.components.paymentmethodselector.PaymentMethodSelectorView;
import com.meldalio.oneapp.payment.components.paymentfeedbackerror.PaymentFeedbackErrorActivity;
import com.meldalio.oneapp.payment.components.paymentsuccess.PaymentSuccessActivity;
import com.meldalio.oneapp.payment.components.selectamount.SelectAmountView;
import com.meldalio.oneapp.payment.components.JuvoPaymentMethodCard.JuvoPaymentMethodView;
import com.meldalio.oneapp.payment.components.selectamount.element.VoucherListItem;
import com.meldalio.oneapp.payment.components.selectdefaultpaymentmethods.SelectDefaultPaymentMethodsActivity;
import com.meldalio.oneapp.topup.components.historydetails.HistoryDetailsActivity;
import com.meldalio.oneapp.topup.components.topupdetail.TopUpDetailActivity;
import com.meldalio.oneapp.topup.components.topuplanding.TopUpLandingFragment;

/**
 * The part of the app component that injects the payment screens.
 */
public interface PaymentInjector {
    /** The top-up feature's screens. */
    TopUpBuilder getTopUpBuilder();

    /**
     * Java picks an overload by the argument's compile-time type. A caller must therefore pass its
     * concrete class; a reference typed as a supertype that has no overload of its own will not
     * compile.
     */
    void inject(PayBillActivity payBillActivity);

    void inject(ProductInstallmentsActivity productInstallmentsActivity);

    void inject(TopUpDetailActivity topUpDetailActivity);

    void inject(CreditCardSettingsActivity creditCardSettingsActivity);

    void inject(SelectDefaultPaymentMethodsActivity selectDefaultPaymentMethodsActivity);

    void inject(AddNewCreditCardFragment addNewCreditCardFragment);

    void inject(AddNewCreditCardSuccessActivity addNewCreditCardSuccessActivity);

    /**
     * Views get injection entry points too, not only activities and fragments.
     */
    void inject(SelectAmountView selectAmountView);

    /**
     * This overload serves the loan payment method card.
     */
    void inject(JuvoPaymentMethodView juvoPaymentMethodView);

    void inject(TopUpLandingFragment topUpLandingFragment);

    void inject(HistoryDetailsActivity historyDetailsActivity);

    void inject(PaymentSuccessActivity paymentSuccessActivity);

    void inject(PaymentFeedbackErrorActivity paymentFeedbackErrorActivity);

    void inject(LoyaltyPointsPaymentActivity loyaltyPointsPaymentActivity);

    /**
     * Voucher list items of the amount screen are injected one item at a time, through this
     * overload.
     */
    void inject(VoucherListItem voucherListItem);

    void inject(PaymentMethodSelectorView paymentMethodSelectorView);

    void inject(BankTransferPaymentItemFragment bankTransferPaymentItemFragment);

    /**
     * This parameter type is written with its full package name because it is not imported; it
     * refers to the same class an import would.
     */
    void inject(com.meldalio.oneapp.payment.components.companyvatinvoice.CompanyVatInvoiceView companyVatInvoiceView);
}

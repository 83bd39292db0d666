package app.ui;

import com.meldalio.oneapp.billing.data.entity.UnpaidBill;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.payment.data.entity.PaymentItem;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;
import com.meldalio.oneapp.payment.data.entity.PaymentWithBankTransfer;

import java.util.List;

/**
 * The bill payment screen: pays the bills (or billing accounts) it was opened with, or the unpaid
 * bills of a bill or billing account it looks up, by the payment method chosen on its card.
 */
public final class PayBillContract {

    public interface PayBillView {
        /** The bills looked up, with what is left to pay of them. */
        void showBills(List<UnpaidBill> bills, Money total);

        void showPaymentProgress(boolean inProgress);

        /** The choice of the payment method. */
        void showPaymentMethods(PaymentCardView methods);

        /** The card asking for the e-mail address the payment link goes to. */
        void showPayByLink(PaymentCardView card);

        /** The payment orders of the bills, to pay them by bank transfer. */
        void showBankTransfer(List<PaymentWithBankTransfer> orders);

        /** The bills could not be read: the reason, where there is one. */
        void showPaymentError(String message);
    }

    public interface PayBillPresenter extends PasscodeScreenView {
        /** Looks up the unpaid bills to pay: the one bill when billId is given, else those of the account. */
        void loadBills(String billId, String accountId);

        /** Pays the items (what they come to, for the bill or account of the id) with the chosen method; the router opens the result. */
        void pay(List<PaymentItem> items, PaymentMethodRequestWrapper paymentData, Money total, String paymentId);

        /** Offers the payment by a link sent by e-mail. */
        void loadPayByLink();

        /** Asks for a payment link for the items, sent to the e-mail address; the router opens the payment's status. */
        void payByLink(List<PaymentItem> items, String email, String paymentId);

        /** Reads the payment orders of the bills (to pay them by bank transfer). */
        void loadBankTransfer(List<String> billIds);

        /** Offers the payment methods of the bill payment. */
        void loadPaymentMethods();

        /** The progress dialog of the payment is gone. */
        void onProgressDismissed();
    }
}

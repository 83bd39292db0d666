package app.ui;

import com.meldalio.oneapp.billing.data.entity.UnpaidBill;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.payment.data.entity.PaymentItem;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;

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

        /** The payment went through: the backend's message (or none). */
        void showPaymentSuccess(String transactionId, String message);

        /** The payment was refused or failed (or the bills could not be read): the reason, where there is one. */
        void showPaymentError(String message);
    }

    public interface PayBillPresenter extends PasscodeScreenView {
        /** Looks up the unpaid bills to pay: the one bill when billId is given, else those of the account. */
        void loadBills(String billId, String accountId);

        /** Pays the items with the chosen method; the answer goes to the view. */
        void pay(List<PaymentItem> items, PaymentMethodRequestWrapper paymentData);
    }
}

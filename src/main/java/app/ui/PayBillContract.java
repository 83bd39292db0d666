package app.ui;

import com.meldalio.oneapp.payment.data.entity.PaymentItem;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;

import java.util.List;

/**
 * The bill payment screen: pays the bills (or billing accounts) it was opened with by the payment
 * method chosen on its card.
 */
public final class PayBillContract {

    public interface PayBillView {
        void showPaymentProgress(boolean inProgress);

        /** The payment went through: the backend's message (or none). */
        void showPaymentSuccess(String transactionId, String message);

        /** The payment was refused or failed: the reason, where there is one. */
        void showPaymentError(String message);
    }

    public interface PayBillPresenter extends PasscodeScreenView {
        /** Pays the items with the chosen method; the answer goes to the view. */
        void pay(List<PaymentItem> items, PaymentMethodRequestWrapper paymentData);
    }
}

package app.ui;

import com.meldalio.oneapp.payment.data.entity.JuvoPaymentMethod;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;

/**
 * The top-up screen of one number: the amount chosen on its amount picker, paid with the method
 * chosen on its card.
 */
public final class TopUpDetailContract {

    public interface TopUpDetailView {
        void showPaymentProgress(boolean inProgress);

        /** The top-up went through: the backend's message (or none). */
        void showTopUpSuccess(String transactionId, String message);

        /** The top-up was refused or failed: the reason, where there is one. */
        void showTopUpError(String message);

        /** Loads the amounts of the number again. */
        void reloadAmounts();
    }

    public interface TopUpDetailPresenter extends PasscodeScreenView {
        /** Tops the number up by the amount, paid with the chosen method; the answer goes to the view. */
        void topUp(String phoneNumber, TopUpPaymentMethod amount, PaymentMethodRequestWrapper paymentData);

        /** Tops the prepaid product up by the loan (airtime borrowed); the answer goes to the view. */
        void topUpByLoan(String productId, JuvoPaymentMethod loan);

        /** What the progress dialog of the top-up tells the presenter when it is gone. */
        PaymentProgressDialog.Callbacks.DismissListener getProgressDismissListener();
    }
}

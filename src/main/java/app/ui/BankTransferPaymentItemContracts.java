package app.ui;

import com.meldalio.oneapp.payment.data.entity.PaymentWithBankTransfer;

import java.util.List;

/**
 * The bank transfer of a payment: the payment orders (account, amount, reference) to transfer by,
 * their details on request, and the customer's word that the transfer is made.
 */
public final class BankTransferPaymentItemContracts {

    public interface View extends PresentableView<Presenter> {
        /** The payment orders the part was opened with. */
        List<PaymentWithBankTransfer> getInitData();

        /** Shows the payment orders. */
        void init(List<PaymentWithBankTransfer> orders);

        void showDetails(CharSequence title, CharSequence message);

        void setActionText(CharSequence text);
    }

    public interface Router extends NavigationRouter {
    }

    public interface Presenter extends PasscodeScreenView {
        void onDetailsRequested(CharSequence title, CharSequence message);

        /** The payment orders. */
        void showFirstStep();

        /** The transfer is made. */
        void showSecondStep();
    }
}

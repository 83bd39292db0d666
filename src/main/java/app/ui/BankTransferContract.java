/*
 * Groups the three interfaces of the bank transfer screen. The view shows the reference, amount,
 * recipient IBAN and QR code, and exposes the payment, its status and the submit button state. The
 * interactor submits, cancels or retries the payment, and the router moves to the next screen.
 */
package app.ui;

import android.graphics.Bitmap;

import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.payment.data.entity.PaymentWithBankTransfer;

public final class BankTransferContract
{
    public interface BankTransferRouter extends NavigationRouter
    {
        void navigateToNext();
    }

    public interface BankTransferInteractor extends PasscodeScreenView
    {
        void submitPayment();

        void cancelPayment();

        void retryPayment();
    }

    public interface BankTransferView extends PresentableView<BankTransferInteractor>
    {
        void showReference(String refence);

        void showAmount(Money amount);

        void showRecipient(String iban);

        PaymentWithBankTransfer getPayment();

        void setSubmitEnabled(boolean enabled);

        Bill2 getBankTransferStatus();

        void showQrCode(Bitmap bitmap);
    }
}

package app.ui;

/**
 * The voucher entry of the amount picker: a voucher code tops the number up by the voucher's
 * value.
 */
public final class VoucherContract {

    public interface View {
        String getVoucherCode();

        /** The code is missing or not a voucher's: the reason. */
        void showVoucherError(CharSequence message);

        /** The number was topped up by the voucher's value: the backend's message. */
        void showVoucherTopUp(CharSequence value, String message);

        void showProgress(boolean inProgress);
    }

    public interface Presenter extends PasscodeScreenView {
        /** Checks the code typed (GET paymentMethods/voucher) and tops the number up with it. */
        void redeem(String phoneNumber);
    }
}

package app.ui;

/**
 * The payment of a loyalty offer with points for one of the customer's numbers: the points the
 * customer may pay with, and the payment.
 */
public final class LoyaltyPointsPaymentContract {

    public interface View {
        /** The points the customer has; whether they cover the offer's points. */
        void showPoints(float available, boolean enough);

        /** No points to pay with (or they could not be read): the reason, where there is one. */
        void showPointsError(String message);

        void showPaymentProgress(boolean inProgress);
    }

    public interface Presenter extends PasscodeScreenView {
        /** Reads the points the customer may pay the offer's points with. */
        void loadPoints(float required);

        /** Pays the offer with the points for the number; the router opens the result. */
        void pay(String phoneNumber, String offerId, String points);

        /** The progress dialog of the payment is gone. */
        void onProgressDismissed();
    }
}

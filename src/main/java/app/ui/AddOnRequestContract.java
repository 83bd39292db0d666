package app.ui;

import com.meldalio.oneapp.notification.api.response.AddOnRequestedResponse;

/**
 * The screen that rejects an add-on request a member of the account sent (with a reason): the
 * intent extras it reads and the view and presenter sides.
 */
public final class AddOnRequestContract {

    private AddOnRequestContract() {
    }

    public static String getOrderIdKey() {
        return "AddOnRequestContract.orderId";
    }

    public static String getRequesterNameKey() {
        return "AddOnRequestContract.requesterName";
    }

    public static String getRequesterMsisdnKey() {
        return "AddOnRequestContract.requesterMsisdn";
    }

    public static String getAddOnNameKey() {
        return "AddOnRequestContract.addOnName";
    }

    public interface View extends PresentableView<Presenter> {

        String getOrderId();

        String getAddOnName();

        String getRequesterName();

        String getRequesterMsisdn();

        NotificationRepository getNotificationRepository();

        /**
         * Shows what is rejected: the add-on and who asked for it.
         */
        void showRequest(String addOnName, String requesterName, String requesterMsisdn);

        void setLoading(boolean loading);

        void showError(Throwable error);

        /**
         * The request is rejected: the screen moves on to the success screen.
         */
        void onRequestRejected(AddOnRequestedResponse response);
    }

    public interface Presenter extends PasscodeScreenView {

        void onRejectClicked(String reason);
    }
}

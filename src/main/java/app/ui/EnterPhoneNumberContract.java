package app.ui;

/**
 * Namespace for the enter-phone-number card's interfaces: its router picks a number from the
 * phone's contacts and opens the top-up of a number.
 */
public final class EnterPhoneNumberContract {

    public interface ContactPickerRouter extends NavigationRouter {

        /**
         * Opens the phone's contact list; the number picked comes back to the hosting activity.
         */
        void pickContact();

        void openContactDetail(String productId, String phoneNumber);
    }
}

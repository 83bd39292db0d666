package app.ui;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * The roaming limit of a phone number: the amounts the customer can choose from, the amount now
 * set, and the request that sets a new one.
 */
public final class RoamingLimitContract {

    private RoamingLimitContract() {
    }

    public interface Presenter extends PasscodeScreenView {
        /** Sends the selected amount as the new roaming limit. */
        void submit();

        /** The customer tapped the option of this amount; only that option is checked. */
        void selectAmount(String amount);
    }

    public interface View extends PresentableView<Presenter> {
        CharacteristicValue2 getPhoneNumberField();

        ActionButton getSubmitButton();

        void setPhoneNumber(String phoneNumber);

        void setPhoneNumberEnabled(boolean enabled);

        void disableSubmit();

        /** The VAS whose roaming limit the screen shows; from the fragment's arguments. */
        String getVasId();

        /** Adds one option per amount; the option equal to selected is checked. */
        void showAmountOptions(List<String> amounts, String selected);

        void showAlert(String tag, CharSequence message, Runnable placeholderOnDismissFct);

        /** Holds the amount options. */
        LinearLayout getAmountContainer();

        /** The tag of the checked option, or null when none is checked. */
        String getSelectedAmount();

        void setLoading(boolean loading);

        /** Closes the screen and hands the translated message to the screen that opened it. */
        void finishWithMessage(int messageId);

        /** Closes the screen and hands the messages to the screen that opened it. */
        void finishWithMessages(ArrayList<String> messages);
    }

    public interface Router extends NavigationRouter {
        /** The new limit was taken; the network applies it later, which this screen tells. */
        void openPendingChange();
    }

    public interface Interactor {
        /** The roaming limit of the VAS as it is now. */
        Single<RoamingLimit> loadRoamingLimit(String vasId);

        /**
         * Sets amount as the roaming limit of the phone number of the VAS; emits the messages the
         * server returns for the change (none when it has nothing to say).
         */
        Single<List<String>> updateRoamingLimit(String vasId, String phoneNumber, String amount);
    }

    /** The roaming limit of a phone number: the amounts on offer and the one now set. */
    public static final class RoamingLimit {

        public final String phoneNumber;

        public final List<String> amounts;

        /** The amount now set; null when none is. */
        public final String currentAmount;

        public RoamingLimit(String phoneNumber, List<String> amounts, String currentAmount) {
            this.phoneNumber = phoneNumber;
            this.amounts = amounts;
            this.currentAmount = currentAmount;
        }
    }
}

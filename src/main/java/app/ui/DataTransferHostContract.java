package app.ui;

import android.animation.Animator;

import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.serviceinterface.data.Bucket;
import com.meldalio.oneapp.serviceinterface.data.DataPack;
import com.meldalio.oneapp.serviceinterface.data.DataRange;
import com.meldalio.oneapp.serviceinterface.data.DataUnit;
import com.meldalio.oneapp.serviceinterface.data.IDataTransferHost;
import com.meldalio.oneapp.serviceinterface.data.Recipient;

import java.io.Serializable;

/**
 * The screen that sets up a data transfer (DataTransferHostActivity): a new transfer to a
 * recipient, or a change of a bucket data already goes to. It shows the sender and receiver, the
 * cards of the steps (amount, recurrence) and a summary of what was chosen. The getters read the
 * opening intent's "DataTransferHostContract.*" extras.
 */
public final class DataTransferHostContract {

    public interface View extends PresentableView<Presenter>, IDataTransferHost {
        void setActivityTitle(CharSequence description);

        /** The text of the save button of a change (btn_edit). */
        void setMenuItemTitle(CharSequence title);

        /** The text of the delete button of a change (btn_delete). */
        void setMessage(CharSequence message);

        /** True turns off saving and deleting, false turns off continuing. */
        void setSwitchChecked(boolean checked);

        void setButtonEnabled(boolean enabled);

        /** The text of the continue button of a new transfer (btn_continue). */
        void setLabel(CharSequence label);

        /** True turns on saving and deleting, false turns on continuing. */
        void setLoading(boolean loading);

        Product getProduct();

        /** The id of the data share bucket the data is taken from. */
        String getDataName();

        /** The bucket a change is about; null for a new transfer. */
        Bucket getBucket();

        DataRange getDataRange();

        DataPack getDataPack();

        /** The recipient of a new transfer; null for a change. */
        Recipient getRecipient();

        Serializable getRecurrence();

        Serializable getTransferData();

        Serializable getOverview();

        /** True shows the buttons of a change (save, delete), false the continue button. */
        void setBottomBarVisibility(boolean push);

        /** Fills in the sender (the screen's product). */
        void hideProgress();

        /** Fills in the receiver by its number. */
        void setCategory(String category);

        /** The receiver's number, as its contact view shows it. */
        String getSummaryText();

        /** Shows the amount chosen. */
        void setDataUnit(DataUnit dataUnit);

        /** Shows whether the transfer repeats. */
        void setChecked(boolean checked);

        /** Hides the recurrence shown. */
        void clearSelection();

        /** Hides the amount shown. */
        void showNextCard();

        int getSelectedPosition();

        int getCardCount();

        int getStepIndex();

        void addCard(android.view.View next);

        void hideCard(android.view.View previous);

        void showCard(android.view.View next);

        void removeCard(android.view.View view);

        /** Asks whether to end the transfer (its answer is the presenter's onPause). */
        void showConfirmation();

        /** Asks whether to start the transfer (its answer is the presenter's onRetry). */
        void showStartRequestConfirmation();

        void showErrorPage(CharSequence errorText);

        void finishWithCanceledResult();

        void finishWithUpdate();

        /** A failed new transfer, with a retry (retryDataTransfer). */
        void showInfo(CharSequence title);

        /** A failed change, with a retry (retryUpdate). */
        void showError(CharSequence title);

        void swapCards(android.view.View current, android.view.View next);

        void initOutTransition(android.view.View current);

        void initInTransition(android.view.View next);

        void initCardLoadedAnimation();

        void initCompleteTransition();

        void animateCardTransition(int delta, Animator.AnimatorListener listener);
    }

    /**
     * The button and dialog actions of the screen, under the names it calls them.
     */
    public interface Presenter extends PasscodeScreenView {
        /** The continue button of a new transfer. */
        void onStart();

        /** The save button of a change. */
        void onStop();

        /** The delete button of a change. */
        void onResume();

        /** The end of the transfer was confirmed. */
        void onPause();

        /** Back. */
        void onInit();

        /** The start of the transfer was confirmed. */
        void onRetry();

        /** The amount chosen, as the confirmation tells it. */
        CharSequence getButtonText();

        /** The receiver's number. */
        String receiver();

        /** How often the transfer runs, as the confirmation tells it. */
        CharSequence getRequestId();

        void retryDataTransfer();

        void retryUpdate();
    }
}

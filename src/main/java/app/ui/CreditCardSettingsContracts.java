/*
 * Groups the interfaces of the card settings screen: an activity view the presenter drives, a
 * navigator, a data side that CreditCardSettingsFragment implements, and the presenter that the
 * click listeners and the fragment call into. The three stream getters return a raw
 * TypeTransformer that the fragment casts to an Observable, Single or Completable transformer, so
 * implementations must return the matching kind or the cast throws.
 */
package app.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.data.entity.BankCardDetails;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.api.response.ProfilePinStatusResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CreditCardSettingsContracts {

    public interface CreditCardSettingsActivityView extends PresentableView<CreditCardSettingsPresenter> {

        void finishView();

        void clearCards();

        void showCard(AdditionalInfoItem item);

        void showEmptyState();

        void showItems(List<CardItem> items);

        void hideProgress();

        void showProgress();

        void hideKeyboard();

        void setLoading(boolean value);

        SubmitButton getSubmitButton();

        void setSubmitEnabled(boolean value);

        void setRefreshing(boolean value);
    }

    public interface CardsNavigator extends NavigationRouter {

        Fragment createDetailsFragment(AdditionalInfoItem card, PaymentParams paymentParams,
                ArrayList<AdditionalInfoItem> cards);

        BaseFragment createSettingsFragment(String card, String card2, ArrayList<String> cards);

        void goBack();
    }

    public interface CreditCardSettingsFragmentView extends BaseInteractor<CreditCardSettingsPresenter> {

        String getCardId();

        boolean isSubscriptionEnabled();

        void loadPinStatus(String cardId);

        void loadCardDetails(String cardId);
    }

    public interface CreditCardSettingsPresenter extends PasscodeScreenView {

        /**
         * Receives the list carried by a SUCCESS emission of the cards stream.
         */
        void showCards(List<AdditionalInfoItem> value);

        /**
         * Cast to ObservableTransformer and applied to the main-thread cards stream in init.
         */
        TypeTransformer<StreamData<List<AdditionalInfoItem>>> loadCardsStream();

        TypeTransformer<ProfilePinStatusResponse> getPinStatusStream();

        /**
         * Cast to CompletableTransformer around the deletePaymentMethod request in
         * loadCardDetails.
         */
        TypeTransformer getDeleteStream();

        String formatCardName(BankCardDetails card);

        void onAddCardClicked();

        void showCardDetails(AdditionalInfoItem card);

        boolean hasCards();

        void handleActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * Called by both CardSelectClickListener and CardDetailsClickListener.
         */
        void onCardSelected(AdditionalInfoItem card);

        /**
         * Called when the deletePaymentMethod request completes.
         */
        void onRetry();

        void onResume();

        void onCardDeleted(AdditionalInfoItem item);

        void showPinStatus(ProfilePinStatusResponse response);

        /**
         * Called by the fragment both for a LOADING cards emission and before a delete request
         * starts.
         */
        void onLoadStarted();

        void onDeleteConfirmed();

        void onPinClicked();

        void onCardSettingChanged(String name, Serializable data);

        void onRefresh();

        boolean isPinEnabled();

        void showError(Throwable error);
    }
}

/*
 * onCreate shows progress, initialises the interactor and loads the PIN status for the
 * interactor's card id; the interactor then delivers cards to showCards, the PIN status to
 * showPinStatus and failures to showError. The stream methods give the interactor its error
 * handling: the card stream retries through reload on the io scheduler, a PIN status error counts
 * as no PIN, a deletion error stops the loading. A deletion runs onCardDeleted to mark,
 * onDeleteConfirmed to ask the interactor with the card's id, and onRetry to clear the mark and
 * reload. Reloading, from any path, is mInteractor.refresh.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.meldalio.oneapp.core.data.entity.BankCardDetails;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.api.response.ProfilePinStatusResponse;
import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * The payment methods screen: lists the stored cards its interactor loads, deletes the card marked
 * for deletion once the deletion is confirmed, opens adding a card and the choice of the default
 * method, and keeps whether payments ask for the profile PIN.
 */
public class CreditCardSettingsActivityPresenter
        extends BasePresenter3<CreditCardSettingsContracts.CreditCardSettingsActivityView, CardsRouter, CreditCardSettingsContracts.CreditCardSettingsFragmentView>
        implements CreditCardSettingsContracts.CreditCardSettingsPresenter {

    /** The request code of the screens this one opens; their result reloads the cards. */
    static final int REQUEST_CODE = 4301;

    protected final Translator translator;
    /**
     * Never null: showCards replaces a null value with an empty list, so hasCards can call isEmpty
     * directly.
     */
    protected List<AdditionalInfoItem> cards = new ArrayList<>();
    /**
     * Null while no card is marked; onDeleteConfirmed then does nothing.
     */
    protected AdditionalInfoItem cardToDelete;
    /**
     * False until a PIN status arrives and again after a PIN status error; it is passed on when
     * adding a card.
     */
    protected boolean pinEnabled;

    public CreditCardSettingsActivityPresenter(CreditCardSettingsContracts.CreditCardSettingsActivityView view, CardsRouter router,
                                               CreditCardSettingsContracts.CreditCardSettingsFragmentView interactor, Translator translator) {
        super(view, router, interactor);
        this.translator = translator;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.showProgress();
        // The interactor is initialised before the PIN status is asked for with its card id.
        mInteractor.init();
        mInteractor.loadPinStatus(mInteractor.getCardId());
    }

    @Override
    public void showCards(List<AdditionalInfoItem> value) {
        // A null value becomes empty and ends in the empty state.
        cards = value != null ? value : new ArrayList<>();
        mView.hideProgress();
        mView.setRefreshing(false);
        // The empty state returns before clearCards, so the card rows are not cleared on this
        // path.
        if (cards.isEmpty()) {
            mView.showEmptyState();
            return;
        }
        // Clearing first keeps a reload from adding the same cards twice.
        mView.clearCards();
        for (AdditionalInfoItem card : cards) {
            mView.showCard(card);
        }
    }

    @Override
    public TypeTransformer<StreamData<List<AdditionalInfoItem>>> loadCardsStream() {
        // reload is the retry action of the network error handling.
        return NetworkErrorComposerFactory.getInstance().create(mView.getViewContext(), this::reload, Schedulers.io(), null);
    }

    @Override
    public TypeTransformer<ProfilePinStatusResponse> getPinStatusStream() {
        // A failed PIN status request is treated as no PIN required.
        return new ErrorActionTransformer<>(() -> pinEnabled = false);
    }

    @Override
    public TypeTransformer getDeleteStream() {
        return new ErrorActionTransformer<>(() -> mView.setLoading(false));
    }

    /** The brand and the last digits of the card. */
    @Override
    public String formatCardName(BankCardDetails card) {
        if (card == null) {
            return "";
        }
        // The brand's enum constant name, a space, two bullet characters, a space and the last two
        // digits; a null brand leaves the text starting with the space.
        return (card.getBrand() != null ? card.getBrand().name() : "") + " \u2022\u2022 " + card.getLastTwoDigits();
    }

    @Override
    public void onAddCardClicked() {
        mView.hideKeyboard();
        mRouter.openAddCard(pinEnabled);
    }

    @Override
    public void showCardDetails(AdditionalInfoItem card) {
        mRouter.openDefaultPaymentMethod(card);
    }

    @Override
    public boolean hasCards() {
        return !cards.isEmpty();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and results other than RESULT_OK leave the list as it is.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            reload();
        }
    }

    @Override
    public void onCardSelected(AdditionalInfoItem card) {
        // Selecting a card opens the same default payment method screen as showCardDetails.
        showCardDetails(card);
    }

    /** The deletion went through (or the cards are to be read again): the cards load again. */
    @Override
    public void onRetry() {
        // The mark is cleared and the submit button disabled before the cards load again.
        cardToDelete = null;
        mView.setSubmitEnabled(false);
        mView.setLoading(false);
        reload();
    }

    @Override
    public void onResume() {
        // Adds nothing to the base behaviour.
        super.onResume();
    }

    /** Marks the card for deletion; the submit button confirms it. */
    @Override
    public void onCardDeleted(AdditionalInfoItem item) {
        cardToDelete = item;
        // A null item unmarks and disables the submit button.
        mView.setSubmitEnabled(item != null);
    }

    @Override
    public void showPinStatus(ProfilePinStatusResponse response) {
        // A null response counts as no PIN required.
        pinEnabled = response != null && response.isProfilePinRequired();
        // Only the activity implementation of the view gets its PIN switch updated.
        if (mView instanceof CreditCardSettingsActivity) {
            ((CreditCardSettingsActivity) mView).setPinRequired(pinEnabled);
        }
    }

    @Override
    public void onLoadStarted() {
        mView.setLoading(true);
    }

    @Override
    public void onDeleteConfirmed() {
        if (cardToDelete != null) {
            // Only the card's id goes to the interactor; the outcome comes back through the
            // interactor's callbacks.
            mInteractor.loadCardDetails(cardToDelete.getId());
        }
    }

    @Override
    public void onPinClicked() {
        // The status is loaded again rather than toggled here.
        mInteractor.loadPinStatus(mInteractor.getCardId());
    }

    @Override
    public void onCardSettingChanged(String name, Serializable data) {
        // Every setting change reloads, whatever its name and data.
        reload();
    }

    /** The interactor loads the cards again. */
    @Override
    public void onRefresh() {
        // The indicator is cleared again by showCards or showError.
        mView.setRefreshing(true);
    }

    protected void reload() {
        // Every reload path ends here.
        mInteractor.refresh();
    }

    @Override
    public boolean isPinEnabled() {
        return pinEnabled;
    }

    @Override
    public void showError(Throwable error) {
        // Loading and refreshing both stop before the router shows the message from
        // getErrorMessage.
        mView.setLoading(false);
        mView.setRefreshing(false);
        mRouter.showError(getErrorMessage(error));
    }
}

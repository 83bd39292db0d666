/*
 * Groups the contracts of the card-payment screens. An addon payment view manages card lists,
 * selection, the billing address and the continue-button listeners. A provider view shows a loaded
 * payment provider and submits cards. A presenter contract exposes the provider id, and a
 * navigator builds the add-card and payment fragments. PaymentProviderPresenter relies on the
 * provider view's payment mode, card number and composer to choose its provider stream and shape
 * it.
 */
package app.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.PaymentListeners.AutoSelectListener;
import app.ui.PaymentListeners.ContinueEnabledListener;
import app.ui.PaymentListeners.ContinueLoadingListener;

import com.braintreepayments.api.models.CardNonce;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.payment.components.addnewcreditcard.AddNewCreditCardFragment;
import com.meldalio.oneapp.payment.data.entity.PaymentProvider;
import com.meldalio.oneapp.payment.data.entity.TokenizedCardResult;

import java.util.ArrayList;

public final class PaymentContract2 {

    /**
     * The base screen is parameterised with PaymentProviderView, which ties this view to the
     * provider contract below.
     */
    public interface AddonPaymentView extends BaseScreen<PaymentProviderView> {
        void addCard(PaymentCard paymentCard);

        void setSubmitEnabled(boolean enabled);

        void setPaymentMethodOption(PaymentMethodOption option, String issuerId);

        BillingAddress getBillingAddress();

        void showCardList();

        void setCardName(String cardName);

        void setSelectedCard(String identifier);

        AnalyticsEvent getAnalyticsEvent();

        void setProgressBarVisibility(boolean visible);

        String getCurrency();

        Pair<String, String> getSelectedCardInfo();

        void setMaxHeight();

        boolean isCardsEnabled();

        void clearCardSelection();

        void showAddCardFragment();

        void hideAddCard();

        void resetCards();

        void setCardNumber(String cardNumber);

        void setAddNewCardEnabledState(boolean enabled);

        void setPosition(int position);

        int getSelectedPosition();

        String getCardId();

        boolean isCardSelected();

        /**
         * Takes the card, the amount text with and without tax, and the split and sap flags.
         */
        void showCard(PaymentCard pCard, String amount, String amountRemoveTax, boolean split, boolean sap);

        ContinueLoadingListener getContinueLoadingListener();

        ContinueEnabledListener getContinueEnabledListener();

        AutoSelectListener getAutoSelectListener();

        void onAddCardResult(int requestCode, int resultCode, Intent data);

        void onCardResult(int requestCode, int resultCode, Intent data);

        BillingAddressForm getBillingAddressForm();

        ArrayList<String> getAllowedCards();

        ArrayList<String> getAllowedCountries();
    }

    public interface PaymentProviderView extends PasscodeScreenView {
        void showProvider(PaymentProvider provider);

        void showEmptyState();

        boolean isCardSupported(PaymentCard card);

        void onAddCardClicked();

        void hideAddCard();

        TokenizedCardResult getTokenizedCardResult();

        void showCards();

        void refreshCards();

        String getSelectedCardId();

        /**
         * PaymentProviderPresenter compares this value against three mode strings to choose which
         * provider stream to load and how to refresh it.
         */
        String getPaymentMode();

        /**
         * In orderUpfrontPayment mode, this value is passed with the shoppingCart tag to scope the
         * cart provider stream.
         */
        String getCardNumber();

        void selectCard(String cardNumber);

        void selectCardId(String id);

        void selectCardWithAddress(String cardId, AddressSpinner billingAddress);

        void clearCardData();

        void showCardList();

        AddNewCreditCardFragment getAddCardFragment();

        void showMessage(String message);

        void submitCard(CardNonce cavvNonce, CardNonce dfReferenceId, AddressSpinner address, boolean needPayment, int state, int errorType);

        /**
         * The presenter casts this to a stream transformer and applies it to the provider stream
         * before subscribing, so it must not be null.
         */
        StateStream<StreamData<PaymentProvider>> getComposer();
    }

    public interface PaymentProviderPresenterContract
            extends BaseInteractor<PaymentProviderView> {

        /**
         * PaymentProviderPresenter answers with the current value of the profile repository's
         * string stream.
         */
        String getProviderId();
    }

    public interface PaymentNavigator
            extends BaseNavigator {
        Fragment createAddCardFragment(BillingAddress billingAddress, String cardId);

        BaseFragment createPaymentFragment(String iUrl, String status, ArrayList<String> returnUrlParts, AnalyticsEvent paymentEvent);
    }
}

package app.ui;

import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;

import java.util.List;

/**
 * The top-up screen of one number: the amounts the number can be topped up by, and the top-up
 * paid with the method chosen on its card.
 */
public final class TopUpDetailContract {

    public interface TopUpDetailView {
        /** The amounts offered for the number shown. */
        void showOffers(List<TopUpOffer> offers);

        void showPaymentProgress(boolean inProgress);

        /** The top-up went through: the backend's message (or none). */
        void showTopUpSuccess(String transactionId, String message);

        /** The top-up was refused or failed (or the number's amounts could not be read): the reason, where there is one. */
        void showTopUpError(String message);
    }

    public interface TopUpDetailPresenter extends PasscodeScreenView {
        /** Reads the amounts of the number. */
        void loadOffers(String phoneNumber);

        /** Tops the number up by the offer, paid with the chosen method; the answer goes to the view. */
        void topUp(String phoneNumber, TopUpOffer offer, PaymentMethodRequestWrapper paymentData);
    }
}

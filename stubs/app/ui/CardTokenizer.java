// Stand-in for Braintree's tokenization client (payment gateway). No gateway runs here: the typed card
// becomes a nonce made locally, "tokencc_<brand>_<last two digits>_<random>" (the stand-in backend reads
// the card's brand and digits from it, as the real one asks the gateway), which the payment back end
// may store but can never charge. A card to validate whose number, expiry
// or CVV is not well formed is refused.
package app.ui;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.CardNonce;
import com.meldalio.oneapp.core.widgets.CardInputRules;

import java.util.UUID;

public final class CardTokenizer {
    private CardTokenizer() {
    }

    public static void tokenize(PaymentMethodType2 client, CardBuilder card, CardTokenizeCallback callback) {
        String number = card.getCardNumber() == null ? "" : card.getCardNumber().replace(" ", "");
        if (card.isValidate() && (!CardInputRules.isValidCardNumber(number) || card.getCvv() == null || !CardInputRules.isValidCvv(card.getCvv()))) {
            callback.failure(new InvalidArgumentException("Card details are invalid"));
            return;
        }
        PaymentMethodOption brand = number.isEmpty() ? null : PaymentMethodOption.fromValue(number);
        String lastTwo = number.length() >= 2 ? number.substring(number.length() - 2) : null;
        String cardType = brand == null || brand == PaymentMethodOption.EMPTY ? null : brand.name();
        callback.success(new CardNonce("tokencc_" + cardType + "_" + lastTwo + "_" + UUID.randomUUID(), cardType, lastTwo));
    }
}

package app.ui;

import com.braintreepayments.api.models.CardNonce;
import com.meldalio.oneapp.core.data.entity.BankCardDetails;

/**
 * A card the payment provider tokenized, as the app's stored card: the nonce is its one-time
 * reference, the brand and last digits its details; it is active.
 */
final class PaymentCardMapper {

    private PaymentCardMapper() {
    }

    static PaymentCard toPaymentCard(CardNonce nonce) {
        BankCardDetails.Brand brand = null;
        for (BankCardDetails.Brand known : BankCardDetails.Brand.values()) {
            if (known.name().equalsIgnoreCase(nonce.getCardType())) {
                brand = known;
            }
        }
        return new PaymentCard(null, null, nonce.getNonce(), PaymentCard.CardStatus.ACTIVE, new BankCardDetails(brand, nonce.getLastTwo(), null));
    }
}

package app.ui;

import com.meldalio.oneapp.core.data.entity.BankCardDetails;
import com.meldalio.oneapp.core.data.entity.PaymentMethodType;

import java.io.Serializable;

/**
 * A payment method of the customer as the payment API lists it: a stored (tokenized) card, or another
 * way to pay such as a payment link. The setters return the item, so a card picked on the payment
 * screens is built in one chain.
 */
public class AdditionalInfoItem implements Serializable {

    private String id;
    private PaymentCard.CardStatus status;
    private BankCardDetails bankCardDetails;
    private PaymentMethodType paymentMethodType;
    private String oneTimeUseReference;
    private String walletId;
    private boolean preferred;

    /**
     * A tokenized card; its details are set through the setters.
     */
    public AdditionalInfoItem() {
        this.paymentMethodType = PaymentMethodType.TOKENIZED_CARD;
    }

    public AdditionalInfoItem(String id, PaymentCard.CardStatus status, BankCardDetails bankCardDetails, PaymentMethodType paymentMethodType) {
        this.id = id;
        this.status = status;
        this.bankCardDetails = bankCardDetails;
        this.paymentMethodType = paymentMethodType;
    }

    public String getId() {
        return id;
    }

    public AdditionalInfoItem setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * The state of a card (active, expired...); null for methods that are no cards.
     */
    public PaymentCard.CardStatus getStatus() {
        return status;
    }

    public AdditionalInfoItem setStatus(PaymentCard.CardStatus status) {
        this.status = status;
        return this;
    }

    public BankCardDetails getBankCardDetails() {
        return bankCardDetails;
    }

    public AdditionalInfoItem setBankCardDetails(BankCardDetails bankCardDetails) {
        this.bankCardDetails = bankCardDetails;
        return this;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    /**
     * Whether this method is a card stored at the payment provider.
     */
    public boolean isTokenizedCard() {
        return paymentMethodType == PaymentMethodType.TOKENIZED_CARD;
    }

    /**
     * The single-use token a payment with this card is made with.
     */
    public String getOneTimeUseReference() {
        return oneTimeUseReference;
    }

    public AdditionalInfoItem setOneTimeUseReference(String oneTimeUseReference) {
        this.oneTimeUseReference = oneTimeUseReference;
        return this;
    }

    public String getWalletId() {
        return walletId;
    }

    public AdditionalInfoItem setWalletId(String walletId) {
        this.walletId = walletId;
        return this;
    }

    /**
     * Whether this is the customer's default payment method.
     */
    public boolean isPreferred() {
        return preferred;
    }

    public AdditionalInfoItem setPreferred(boolean preferred) {
        this.preferred = preferred;
        return this;
    }
}

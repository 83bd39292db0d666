package app.ui;

import com.meldalio.oneapp.core.data.entity.Price;

import java.io.Serializable;

/**
 * One way to top up offered for a service: an amount to pay with what it gives and how long that
 * stays valid, or a voucher (its type is "VOUCHER" and it has no price).
 */
public class TopUpPaymentMethod implements Serializable {

    public static final String TYPE_VOUCHER = "VOUCHER";

    private String id;
    private String type;
    private Price price;
    private String priceReceivedLabel;
    private String description;
    private ValidityPeriod validity;
    private String validUntil;
    private boolean preselected;

    /** A method of that type whose id is the type (the voucher). */
    public TopUpPaymentMethod(String type) {
        this.id = type;
        this.type = type;
    }

    /** The amount an offer of the number tops it up by: its price, and what it gives. */
    public TopUpPaymentMethod(TopUpOffer offer) {
        this.id = offer.getId();
        this.type = "OFFER";
        this.price = offer.getPrice();
        this.priceReceivedLabel = offer.getName();
    }

    public String getId() {
        return id;
    }

    public boolean isVoucher() {
        return TYPE_VOUCHER.equals(type);
    }

    public Price getPrice() {
        return price;
    }

    /**
     * What the customer receives for the price (the credit or the package).
     */
    public String getPriceReceivedLabel() {
        return priceReceivedLabel;
    }

    public String getDescription() {
        return description;
    }

    public ValidityPeriod getValidity() {
        return validity;
    }

    /**
     * The date (ISO) until which the top-up is valid; null when it has none.
     */
    public String getValidUntil() {
        return validUntil;
    }

    public boolean isPreselected() {
        return preselected;
    }
}

package app.ui;

import java.io.Serializable;

/**
 * A phone number the customer often tops up, as the top-up API lists it: the number, the product
 * (service) behind it and, for a recipient that is going to be removed from the list, the days
 * left until then.
 */
public class FrequentRecipient implements Serializable {

    private String phoneNumber;
    private String productId;
    private Integer daysUntilExpires;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Days until the recipient expires; null for one that does not expire.
     */
    public Integer getDaysUntilExpires() {
        return daysUntilExpires;
    }
}

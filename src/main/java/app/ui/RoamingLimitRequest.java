package app.ui;

import java.io.Serializable;

/**
 * The body that sets the roaming limit of a phone number: the number and the amount ("noLimit" for
 * none).
 */
public class RoamingLimitRequest implements Serializable {

    private final String phoneNumber;
    private final String amount;

    public RoamingLimitRequest(String phoneNumber, String amount) {
        this.phoneNumber = phoneNumber;
        this.amount = amount;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAmount() {
        return amount;
    }
}

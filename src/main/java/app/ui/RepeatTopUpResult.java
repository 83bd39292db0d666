package app.ui;

import java.io.Serializable;

/**
 * What repeating a past top-up gives (GET topupHistories/{id}/repeat): the number and the offer
 * to top it up with again.
 */
public class RepeatTopUpResult implements Serializable {

    private String phoneNumber;
    private String offerId;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getOfferId() {
        return offerId;
    }
}

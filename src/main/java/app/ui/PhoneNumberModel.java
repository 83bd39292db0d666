package app.ui;

import java.io.Serializable;

/**
 * What a phone number is asked for in a plan upgrade (the number of the new line or of the line
 * to take over), as the upgrade widget hands it to the number's entry view.
 */
public class PhoneNumberModel implements Serializable {
    private final String purpose;

    public PhoneNumberModel(String purpose) {
        this.purpose = purpose;
    }

    public String getPurpose() {
        return purpose;
    }
}

package app.ui;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextWatcher;

/**
 * The phone numbers typed in the connect-service steps: formatted as they are typed, and sent as
 * the backend takes them (digits only, without the leading + or 00 of the international form).
 */
public class NumberFormatter {

    public TextWatcher createWatcher() {
        return new PhoneNumberFormattingTextWatcher();
    }

    public String normalize(String number) {
        if (number == null) {
            return "";
        }
        String digits = number.replaceAll("[^0-9]", "");
        return number.trim().startsWith("+") || !digits.startsWith("00") ? digits : digits.substring(2);
    }
}

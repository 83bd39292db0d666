package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.core.data.entity.Price;

/**
 * How a bill to pay is identified (by the billing account number or by the phone number), and the
 * formatting of the amounts shown for it.
 */
public enum AmountFormatter {
    BILLING_ACCOUNT_NUMBER,
    MOBILE_PHONE_NUMBER;

    public static CharSequence format(Number amount, String currencyCode) {
        return AmountFormatter2.format(amount, currencyCode);
    }

    public static CharSequence format(Price price) {
        return AmountFormatter2.format(price);
    }

    public static CharSequence format(Money money) {
        return AmountFormatter2.format(money.getValue(), money.getUnit());
    }
}

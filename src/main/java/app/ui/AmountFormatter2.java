/*
 * Turns an amount and a unit into display text in the default locale: a code that Currency
 * recognises gets that locale's currency format, and any other unit follows a two-decimal number.
 * The Money and Price overloads unwrap to the same path, and a null amount or holder gives empty
 * text.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.core.data.entity.Price;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Formats amounts of money for display, in the user's locale: "€12.50" or "12,50 €" for a known
 * currency code, "12.50 XYZ" for any other unit. A missing amount gives an empty text.
 */
public final class AmountFormatter2 {

    private AmountFormatter2() {
    }

    public static CharSequence format(Number amount, String currencyCode) {
        if (amount == null) {
            return "";
        }
        Locale locale = Locale.getDefault();
        // A code counts only if it has three letters and Currency accepts it upper-cased, so "eur"
        // works as EUR and "POINTS" falls through to the plain number.
        Currency currency = currencyOf(currencyCode);
        if (currency != null) {
            NumberFormat format = NumberFormat.getCurrencyInstance(locale);
            format.setCurrency(currency);
            // Currencies without fixed fraction digits report -1, so two digits are used instead.
            format.setMinimumFractionDigits(currency.getDefaultFractionDigits() < 0 ? 2 : currency.getDefaultFractionDigits());
            return format.format(amount.doubleValue());
        }
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        String text = format.format(amount.doubleValue());
        // A null or empty unit leaves the bare number; 12.5 with "POINTS" in an English locale
        // gives "12.50 POINTS".
        return currencyCode == null || currencyCode.isEmpty() ? text : text + " " + currencyCode;
    }

    public static CharSequence format(Money money) {
        return money == null ? "" : format(money.getValue(), money.getUnit());
    }

    public static CharSequence format(Price price) {
        return price == null ? "" : format(price.getAmount(), price.getCurrencyCode());
    }

    /** A balance or due amount. */
    public static CharSequence formatAmount(Money money) {
        return format(money);
    }

    /** A cost (a charge). */
    public static CharSequence formatCost(Money money) {
        return format(money);
    }

    private static Currency currencyOf(String code) {
        if (code == null || code.length() != 3) {
            return null;
        }
        try {
            return Currency.getInstance(code.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

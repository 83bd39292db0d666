package app.ui;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The number symbols of a locale.
 */
public final class LocaleSymbols {

    /** The character between the integer and the fraction digits ("," in Polish, "." in English). */
    public final char decimalSeparator;

    private LocaleSymbols(char decimalSeparator) {
        this.decimalSeparator = decimalSeparator;
    }

    public static LocaleSymbols forLocale(Locale locale) {
        return new LocaleSymbols(DecimalFormatSymbols.getInstance(locale).getDecimalSeparator());
    }
}

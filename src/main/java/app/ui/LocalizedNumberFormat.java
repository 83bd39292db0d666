/*
 * Provides number formatting and numeric key input for the locale selected in the Translator. The
 * decimal separator is read from LocaleSymbols once, at construction. formatNumber turns that
 * separator back into "." for storage or parsing. createDecimalKeyListener restricts typing to
 * digits and the separator, and uses a custom listener on platforms older than Android O.
 */
package app.ui;

import android.os.Build;
import android.text.method.DigitsKeyListener;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.Locale;

public class LocalizedNumberFormat {
    private final Locale locale;
    /**
     * This field is not assigned here, and formatNumber dereferences it, so it must be set before
     * the first call.
     */
    public DecimalFormat numberFormat;
    public Character separator = null;
    public Translator translator;

    /**
     * Makes the digit key listener accept exactly the characters given. super(true, true) turns on
     * its sign and decimal modes.
     */
    static final class DecimalDigitsKeyListener extends DigitsKeyListener {
        private final char[] acceptedChars;
        
        public DecimalDigitsKeyListener(String chars) {
            super(true, true);
            this.acceptedChars = new char[chars.length()];
            chars.getChars(0, chars.length(), this.acceptedChars, 0);
        }
        
        protected final char[] getAcceptedChars() {
            return this.acceptedChars;
        }
    }
    
    public LocalizedNumberFormat(Translator translator) {
        this.translator = translator;
        this.locale = this.translator.getSelectedLocale();
        this.separator = LocaleSymbols.forLocale(this.locale).decimalSeparator;
    }
    
    /**
     * Logs the locale details, then builds the accepted set "0123456789" plus the separator for
     * older platforms. From Android O onward, the platform listener derives the accepted
     * characters from the locale itself.
     */
    public final DigitsKeyListener createDecimalKeyListener() {
        StringBuilder stringBuilder = new StringBuilder("Country : ");
        stringBuilder.append(this.locale.getCountry());
        Logger2.logInfo(stringBuilder.toString(), new Object[0]);
        stringBuilder = new StringBuilder("Language : ");
        stringBuilder.append(this.locale.getDisplayLanguage());
        Logger2.logInfo(stringBuilder.toString(), new Object[0]);
        stringBuilder = new StringBuilder("Separator : ");
        stringBuilder.append(this.separator);
        Logger2.logInfo(stringBuilder.toString(), new Object[0]);
        stringBuilder = new StringBuilder();
        stringBuilder.append("0123456789");
        stringBuilder.append(this.separator);
        String acceptedChars = stringBuilder.toString();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return new DecimalDigitsKeyListener(acceptedChars);
        }
        return DigitsKeyListener.getInstance(this.locale, true, true);
    }

    /**
     * Formats the value and replaces the locale separator with "." (for example "3,5" becomes
     * "3.5" when the separator is ','). With no separator, the formatted text is returned
     * unchanged.
     */
    public final String formatNumber(float value) {
        String formatted = this.numberFormat.format(value, new StringBuffer(), new FieldPosition(0)).toString();
        if (this.separator == null) {
            return formatted;
        }
        return formatted.replace(this.separator.toString(), ".");
    }
}

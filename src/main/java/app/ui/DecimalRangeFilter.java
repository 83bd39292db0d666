/*
 * Lets an edit through only when the text it would produce parses as a double within the
 * configured bounds, and refuses it otherwise. An empty result, a lone "." or a lone "-" is
 * refused because Double.parseDouble throws on it.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

public final class DecimalRangeFilter implements InputFilter {
    /**
     * The locale's decimal separator, which is mapped to "." in both the typed text and the field
     * text before parsing, but only while enabled is true.
     */
    Character separator;
    boolean enabled;
    private final double maxValue;
    private final double minValue;
    
    public DecimalRangeFilter(double minValue, double maxValue, char separator) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.enabled = true;
        this.separator = separator;
    }
    
    /**
     * Returning null accepts the change as typed, and returning "" drops it.
     */
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.toString();
        if (this.enabled) {
            input = input.replace(this.separator.toString(), ".");
        }
        String current = dest.toString();
        if (this.enabled) {
            current = current.replace(this.separator.toString(), ".");
        }
        try {
            StringBuilder remaining = new StringBuilder();
            remaining.append(current.substring(0, dstart));
            remaining.append(current.substring(dend));
            String kept = remaining.toString();
            double newValue = Double.parseDouble(new StringBuilder().append(kept.substring(0, dstart)).append(input).append(kept.substring(dstart)).toString());
            double min = this.minValue;
            double max = this.maxValue;
            // The bounds may be given in either order
            boolean inRange = max > min ? newValue >= min && newValue <= max : newValue >= max && newValue <= min;
            if (inRange) {
                return null;
            }
        } catch (NumberFormatException numberFormatException) {
        }
        return "";
    }
}

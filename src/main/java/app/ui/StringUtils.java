/*
 * Static string helpers: wrapping text in a markup tag, joining a collection with an optional
 * per-item formatter, splitting around a separator with whitespace trimmed, and null-tolerant
 * empty and blank checks.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class StringUtils {

    public static String wrapInTag(String s, String tag) {
        // The text is not escaped. For example, wrapInTag("hi", "b") gives "<b>hi</b>".
        return "<" + tag + ">" + s + "</" + tag + ">";
    }

    public static <T> String join(Collection<T> collection, String separator) {
        return joinMapped(collection, separator, null);
    }

    /**
     * A null or empty collection gives "". The separator goes only between items, so [1, 2, 3]
     * with ", " gives "1, 2, 3". Without a formatter, items go through
     * StringBuilder.append(Object), so a null item becomes "null".
     */
    public static <T> String joinMapped(Collection<T> collection, String separator, ItemFormatter<T> itemFormatter) {
        if (collection == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (T item : collection) {
            if (!first) {
                sb.append(separator);
            }
            if (itemFormatter == null) {
                sb.append(item);
            } else {
                sb.append(itemFormatter.format(item));
            }
            first = false;
        }
        return sb.toString();
    }

    /**
     * The separator is used as a regex fragment without quoting. Whitespace around each separator
     * and at both ends is dropped, so split2(",", " a , b,c ") gives [a, b, c]. Null or empty text
     * gives an empty list. Whitespace-only text trims to "" and gives one empty string. Trailing
     * empty pieces such as the end of "a,b," are dropped by String.split.
     */
    public static List<String> split2(String separator, String text) {
        List<String> ret = new ArrayList<>();
        if (text != null && !text.isEmpty()) {
            String[] split = text.trim().split("\\s*" + separator + "\\s*");
            ret.addAll(Arrays.asList(split));
        }
        return ret;
    }

    /**
     * True for null and for a sequence of no characters.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * True for null and for a sequence of nothing but whitespace.
     */
    public static boolean isBlank(CharSequence s) {
        return StringUtils2.isBlankOrNull(s);
    }

    /**
     * Turns one item into the text joinMapped appends for it.
     */
    public interface ItemFormatter<T> {
        String format(T val);
    }
}

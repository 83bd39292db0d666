package app.ui;

/**
 * Null-safe checks of text values.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    /**
     * True for null and for text of length 0.
     */
    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence value) {
        return isEmpty(value);
    }

    /**
     * True for null and for text of only white space.
     */
    public static boolean isBlankOrNull(CharSequence value) {
        if (value == null) {
            return true;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}

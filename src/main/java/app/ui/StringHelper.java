package app.ui;

import java.util.List;

/**
 * Joins strings for request parameters.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * The items' texts in list order with the separator between them: ["a", "b"] and "," give "a,b";
     * an empty list gives "".
     */
    public static String join(List<?> items, String separator) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                joined.append(separator);
            }
            joined.append(items.get(i));
        }
        return joined.toString();
    }
}

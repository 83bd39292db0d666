package app.ui;

import java.util.Map;

/**
 * Fills translation templates: named placeholders "{name}" from a map, positional ones ("%s",
 * "%1$s", "%d") from arguments as {@link String#format} does. A null template gives "".
 */
public final class TemplateFormatter {

    private TemplateFormatter() {
    }

    /** Replaces every "{key}" by its value; placeholders without a value stay as written. */
    public static String format(String template, Map<String, ?> params) {
        if (template == null) {
            return "";
        }
        if (params == null || params.isEmpty()) {
            return template;
        }
        String result = template;
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            result = result.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        return result;
    }

    /**
     * Fills positional placeholders; one map handed alone fills the named ones. A template that
     * does not fit its arguments throws {@link java.util.IllegalFormatException} (an
     * IllegalArgumentException).
     */
    @SuppressWarnings("unchecked")
    public static String format(String template, Object... args) {
        if (template == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return template;
        }
        if (args.length == 1 && args[0] instanceof Map) {
            return format(template, (Map<String, ?>) args[0]);
        }
        return String.format(template, args);
    }
}

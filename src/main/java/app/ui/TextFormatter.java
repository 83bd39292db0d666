/*
 * Static text helpers: converting HTML markup to styled text, and building a one-line description
 * of an environment, spot and user. A single instance is created in the static initializer with a
 * dot separator config.
 */
package app.ui;

import android.annotation.SuppressLint;

import androidx.core.text.HtmlCompat;

public final class TextFormatter {

    private static final TextFormatter instance;

    static {
        Config2 config2 = new Config2();
        config2.separatorRegex = "\\.";
        instance = new TextFormatter(config2);
    }

    private final Config2 config;

    private TextFormatter(Config2 config2) {
        this.config = config2;
    }

    /**
     * The text with its HTML markup applied (bold, links, line breaks); null for null.
     */
    public static CharSequence format(String text) {
        // Legacy mode separates block-level elements with two newlines.
        return text == null ? null : HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    @SuppressLint("DefaultLocale")
    public static String formatLogEntry(Environment environment, String spotId, String userId) {
        // %d is formatted with the default locale. With environment name "prod", spotId "S1" and
        // userId "U2", the result is "prod (20763) @ S1 (U2)", where the number is a fixed
        // literal.
        return String.format("%s (%d) @ %s (%s)", environment.getName(), 20763, spotId, userId);
    }

    public static final class Config2 {
        String separatorRegex;

        Config2() {
        }
    }
}

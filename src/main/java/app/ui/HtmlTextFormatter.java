package app.ui;

import android.text.Html;

/**
 * Formats the HTML texts of the content service (benefit descriptions) for a TextView.
 */
public final class HtmlTextFormatter {
    private HtmlTextFormatter() {
    }

    /**
     * The formatted text without the blank lines that closing paragraphs leave at its end; an
     * empty text for null.
     */
    public static CharSequence format(String html) {
        if (html == null) {
            return "";
        }
        CharSequence text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }
}

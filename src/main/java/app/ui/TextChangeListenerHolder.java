package app.ui;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/**
 * Turns the links of a text (HTML anchors, or URL spans of an already formatted text) into clickable
 * spans drawn in the link colour that report each tap to a {@link LinkClickListener} instead of
 * opening the browser. The text view needs a LinkMovementMethod for the taps to arrive.
 */
public final class TextChangeListenerHolder {

    private TextChangeListenerHolder() {
    }

    /**
     * Receives the taps on the links of a formatted text: the view tapped, the link's address and
     * the text of the link. A listener implements one of the methods; each passes the tap on to the
     * next, so whichever one is implemented receives it.
     */
    public interface LinkClickListener {

        default void onLinkClick(View view, String url, String text) {
            onUrlClick(view, url, text);
        }

        default void onUrlClick(View view, String url, String text) {
            onLinkClicked(view, url, text);
        }

        default void onLinkClicked(View view, String url, String text) {
            onItemClick(view, url, text);
        }

        default void onItemClick(View view, String url, String text) {
            onAction(view, url, text);
        }

        default void onAction(View view, String url, String text) {
            onSelected(view, url, text);
        }

        default void onSelected(View view, String url, String text) {
        }
    }

    /**
     * The text of an HTML snippet as it is shown (tags removed, entities resolved).
     */
    public static CharSequence toDisplayText(String html) {
        return html == null ? "" : fromHtml(html);
    }

    /**
     * An HTML snippet as styled text; null gives an empty text.
     */
    public static CharSequence format(CharSequence html) {
        if (html == null) {
            return "";
        }
        return html instanceof Spanned ? html : fromHtml(html.toString());
    }

    /**
     * The text with its links made clickable: a tap reports the link to the listener.
     *
     * @param text      HTML, or a text that already holds URL spans
     * @param underline whether the links are underlined
     * @param linkColor the colour the links are drawn in
     */
    public static Spannable format(CharSequence text, LinkClickListener listener, boolean underline, int linkColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder(format(text));
        for (URLSpan urlSpan : builder.getSpans(0, builder.length(), URLSpan.class)) {
            int start = builder.getSpanStart(urlSpan);
            int end = builder.getSpanEnd(urlSpan);
            int flags = builder.getSpanFlags(urlSpan);
            String linkText = builder.subSequence(start, end).toString();
            builder.removeSpan(urlSpan);
            builder.setSpan(new LinkSpan(urlSpan.getURL(), linkText, listener, underline, linkColor), start, end, flags);
        }
        return builder;
    }

    public static Spannable formatLinks(CharSequence text, LinkClickListener listener, boolean underline, int linkColor) {
        return format(text, listener, underline, linkColor);
    }

    public static Spannable withLinkListener(CharSequence text, LinkClickListener listener, boolean underline, int linkColor) {
        return format(text, listener, underline, linkColor);
    }

    public static Spannable applyLinks(CharSequence text, LinkClickListener listener, boolean underline, int linkColor) {
        return format(text, listener, underline, linkColor);
    }

    public static Spannable withLinkClicks(CharSequence text, LinkClickListener listener, boolean underline, int linkColor) {
        return format(text, listener, underline, linkColor);
    }

    private static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * A link that reports its tap instead of opening the address.
     */
    private static final class LinkSpan extends ClickableSpan {

        private final String url;
        private final String text;
        private final LinkClickListener listener;
        private final boolean underline;
        private final int color;

        LinkSpan(String url, String text, LinkClickListener listener, boolean underline, int color) {
            this.url = url;
            this.text = text;
            this.listener = listener;
            this.underline = underline;
            this.color = color;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onLinkClick(widget, url, text);
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(color);
            paint.setUnderlineText(underline);
        }
    }
}

package app.ui;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.regex.Pattern;

/**
 * Text helpers of the views: a text that may carry HTML markup is shown formatted, an empty one
 * hides its view.
 */
public final class TextViewUtils {

    private static final Pattern MARKUP = Pattern.compile("<\\s*/?\\s*[a-zA-Z][^>]*>|&[a-zA-Z#0-9]+;");

    private TextViewUtils() {
    }

    /** Shows the text, formatted where it holds HTML markup; no text hides the view. */
    public static void setText(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            view.setText(null);
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(text instanceof Spanned || !hasMarkup(text.toString()) ? text : fromHtml(text.toString()));
        view.setVisibility(View.VISIBLE);
    }

    /** Shows the formatted (spanned) text as it is. */
    public static void setFormattedText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text, TextView.BufferType.SPANNABLE);
        }
    }

    /** Whether the text holds HTML tags or entities. */
    public static boolean hasMarkup(String text) {
        return text != null && MARKUP.matcher(text).find();
    }

    /** Whether the text holds a web address anywhere. */
    public static boolean hasLink(CharSequence text) {
        return text != null && Patterns.WEB_URL.matcher(text).find();
    }

    /** Whether the whole text is a web address. */
    public static boolean isUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    /** Gives the activity's back (up) button the label, as what it reads out. */
    public static void setBackLabel(Activity activity, CharSequence label) {
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeActionContentDescription(label);
                return;
            }
        }
        if (activity != null && activity.getActionBar() != null) {
            activity.getActionBar().setHomeActionContentDescription(label);
        }
    }

    private static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}

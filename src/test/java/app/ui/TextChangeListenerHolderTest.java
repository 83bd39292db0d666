/*
 * Formats text holding an HTML anchor into a Spannable with one ClickableSpan. The test then calls
 * the span's onClick directly, with no touch, and checks that the listener gets the anchor's href
 * and its visible text.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextChangeListenerHolderTest {

    @Test
    public void aTapOnALinkReportsItsAddressAndTextToTheListener() {
        // The anonymous listener can only capture effectively final locals, so this array holds
        // what it reports: index 0 the URL, index 1 the link text.
        final String[] reported = new String[2];
        Spannable text = TextChangeListenerHolder.format("Read the <a href=\"https://example.org/terms\">terms</a>",
                new TextChangeListenerHolder.LinkClickListener() {
                    @Override
                    public void onUrlClick(View view, String url, String linkText) {
                        reported[0] = url;
                        reported[1] = linkText;
                    }
                }, false, 0xFF0000FF);

        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // The view passed in is a new TextView, not one showing the text; only the listener's
        // arguments are checked.
        links[0].onClick(new TextView(RuntimeEnvironment.getApplication()));

        assertEquals("https://example.org/terms", reported[0]);
        assertEquals("terms", reported[1]);
    }
}

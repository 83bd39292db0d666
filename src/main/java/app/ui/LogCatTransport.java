/*
 * Transport that writes each dispatched payload to the Android log as one line: its entries are
 * sorted, turned into text and joined with commas.
 */
package app.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.util.LogPrinter;

import java.util.ArrayList;
import java.util.Collections;

public final class LogCatTransport implements Transport {
    private static final Uri SOURCE_URI;
    /**
     * Priority 4 is Log.INFO, so each line is logged at info level under this tag.
     */
    private final LogPrinter logPrinter = new LogPrinter(4, "GA/LogCatTransport");

    public LogCatTransport() {
    }

    @Override
    public final Uri getSourceUri() {
        return SOURCE_URI;
    }

    @Override
    public final void dispatch(Payload payload) {
        // Sorting a new list leaves the payload's own entry order untouched; each entry must be a
        // ComponentEntry or the later cast throws ClassCastException.
        ArrayList entries = new ArrayList<>(payload.getEntries());
        Collections.sort(entries, new ClassNameComparator(this));
        StringBuilder sb = new StringBuilder();
        int size = entries.size();
        int index = 0;
        while (index < size) {
            Object entry = entries.get(index);
            index++;
            String text = ((ComponentEntry) entry).toString();
            // Null or empty text is skipped and a separator goes only between kept texts: entries
            // giving "a", "" and "b" print "a, b".
            if (!TextUtils.isEmpty(text)) {
                if (sb.length() != 0) {
                    sb.append(", ");
                }

                sb.append(text);
            }
        }

        this.logPrinter.println(sb.toString());
    }

    static {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("uri");
        builder.authority("local");
        SOURCE_URI = builder.build();
    }
}

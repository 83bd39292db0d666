/*
 * Link helpers: classify sorts a URI string into a LinkType by checking prefixes in a fixed order,
 * and buildResizedUri adds width, height and quality query parameters to an image URI.
 */
package app.ui;

import android.net.Uri;
import android.webkit.URLUtil;

public final class UriUtils {

    public static LinkType classify(String uriString) {
        // Null or empty input is UNKNOWN.
        if (uriString == null || uriString.isEmpty()) {
            return LinkType.UNKNOWN;
        }
        // Prefix checks are case-sensitive and run before the general URL check, so "tel:123" is
        // PHONE.
        if (uriString.startsWith("exampleapp:")) {
            return LinkType.DEEP_LINK;
        }
        if (uriString.startsWith("tel:")) {
            return LinkType.PHONE;
        }
        // Anything URLUtil accepts as a URL is WEB; everything else is UNKNOWN.
        if (URLUtil.isValidUrl(uriString)) {
            return LinkType.WEB;
        }
        return LinkType.UNKNOWN;
    }

    /**
     * Null or empty source gives null. Parameters are appended, not replaced: "img.png" with 200
     * and 100 becomes "img.png?w=200&h=100&q=80", and an existing w stays alongside the new one.
     */
    public static Uri buildResizedUri(String source, int width, int height) {
        if (source == null || source.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(source);
        return uri.buildUpon()
                .appendQueryParameter("w", Integer.toString(width))
                .appendQueryParameter("h", Integer.toString(height))
                .appendQueryParameter("q", "80")
                .build();
    }

    public enum LinkType {
        WEB,
        DEEP_LINK,
        PHONE,
        UNKNOWN
    }
}

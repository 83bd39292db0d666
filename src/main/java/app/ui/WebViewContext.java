package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * What the web view's presenter does with the screen's context: open a link in the app that
 * handles it.
 */
public class WebViewContext {

    private final Context context;

    public WebViewContext(Context context) {
        this.context = context;
    }

    /** False when no app handles the link. */
    public boolean openExternally(String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (ActivityNotFoundException e) {
            Logger2.warn("No app opens %s", url);
            return false;
        }
    }
}

/*
 * A link-click listener that passes the clicked view, the link's url and its text to
 * NoBulletTextView.handleLinkClick for the text view it was built for.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.widgets.NoBulletTextView;

public final class NoBulletLinkListener implements TextChangeListenerHolder.LinkClickListener {
    private final NoBulletTextView textView;

    public NoBulletLinkListener(NoBulletTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onLinkClick(View view, String url, String text) {
        NoBulletTextView.handleLinkClick(this.textView, view, url, text);
    }
}

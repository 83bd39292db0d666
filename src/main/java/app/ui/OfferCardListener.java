/*
 * Link-click listener for an offer card. Only the clicked link string is forwarded to
 * OfferCardView.handleLinkClick, and the clicked view and link text are ignored.
 */
package app.ui;

import android.view.View;
import app.ui.TextChangeListenerHolder.LinkClickListener;

import com.meldalio.oneapp.banner.components.offercard.OfferCardView;

public final class OfferCardListener implements LinkClickListener {

    private final OfferCardView offerCardView;

    public OfferCardListener(OfferCardView offerCardView) {
        this.offerCardView = offerCardView;
    }

    @Override
    public final void onLinkClick(View view, String link, String text) {
        OfferCardView.handleLinkClick(this.offerCardView, link);
    }
}

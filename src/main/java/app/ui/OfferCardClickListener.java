/*
 * Click listener that captures an offer card view and one banner, and on any click calls
 * OfferCardView.handleClick with that pair. Because the banner is fixed, each binding needs its
 * own listener.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.banner.components.offercard.OfferCardView;
import com.meldalio.oneapp.bannerinterface.Banner;

public final class OfferCardClickListener implements View.OnClickListener {

    private final OfferCardView offerCardView;
    private final Banner banner;

    public OfferCardClickListener(OfferCardView offerCardView, Banner banner) {
        this.offerCardView = offerCardView;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        OfferCardView.handleClick(this.offerCardView, this.banner);
    }
}

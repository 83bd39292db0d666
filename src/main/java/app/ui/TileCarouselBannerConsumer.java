/*
 * Consumer that delivers each emitted banner to TileCarouselCardView.onBannerReceived for the
 * carousel view captured at construction. A non-banner emission fails the cast with
 * ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.banner.components.tilecarouselcard.TileCarouselCardView;
import com.meldalio.oneapp.bannerinterface.Banner;
import io.reactivex.functions.Consumer;

public final class TileCarouselBannerConsumer implements Consumer {

    private final TileCarouselCardView view;

    public TileCarouselBannerConsumer(TileCarouselCardView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object banner) {
        TileCarouselCardView.onBannerReceived(this.view, (Banner) banner);
    }
}

/*
 * Binds a carousel item by passing its data, together with the card view captured at construction,
 * to BannerCarouselCardView.handleBannerItem.
 */
package app.ui;

import com.meldalio.oneapp.banner.components.bannercarouselcard.BannerCarouselCardView;
import com.meldalio.oneapp.bannerinterface.Banner;

public final class CarouselBannerConsumer implements ItemBinder {
    private final BannerCarouselCardView carouselCardView;

    public CarouselBannerConsumer(BannerCarouselCardView carouselCardView) {
        this.carouselCardView = carouselCardView;
    }

    @Override
    public final void bind(Object data) {
        // Items must be Banner instances; anything else fails the cast with a ClassCastException.
        BannerCarouselCardView.handleBannerItem(carouselCardView, (Banner) data);
    }
}

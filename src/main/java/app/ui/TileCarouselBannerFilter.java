/*
 * Stateless predicate, shared as one instance, that keeps only the banners that
 * TileCarouselCardView.isValidBanner accepts. A non-banner item fails the cast.
 */
package app.ui;

import com.meldalio.oneapp.banner.components.tilecarouselcard.TileCarouselCardView;
import com.meldalio.oneapp.bannerinterface.Banner;
import io.reactivex.functions.Predicate;

public final class TileCarouselBannerFilter implements Predicate {

    public static final TileCarouselBannerFilter INSTANCE = new TileCarouselBannerFilter();

    @Override
    public final boolean test(Object banner) {
        return TileCarouselCardView.isValidBanner((Banner) banner);
    }
}

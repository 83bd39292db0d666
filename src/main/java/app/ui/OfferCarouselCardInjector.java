/*
 * Static setters that place a banner builder and a BannerAnalTool directly into an offer carousel
 * card view's fields. They overwrite earlier values without null checks.
 */
package app.ui;

import com.meldalio.oneapp.banner.components.offercarouselcard.OfferCarouselCardView;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;
import dagger.MembersInjector;

public final class OfferCarouselCardInjector {

    public static void setBannerBuilder(OfferCarouselCardView instance, IBannerBuilder bannerBuilder) {
        instance.mBannerBuilder = bannerBuilder;
    }

    public static void setBannerAnalTool(OfferCarouselCardView instance, BannerAnalTool bannerAnalTool) {
        instance.mBannerAnalTool = bannerAnalTool;
    }
}

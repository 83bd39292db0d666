/*
 * Static setters that place a banner builder and a BannerAnalTool straight into a tile carousel
 * card view's fields. They overwrite earlier values without null checks.
 */
package app.ui;

import com.meldalio.oneapp.banner.components.tilecarouselcard.TileCarouselCardView;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;
import dagger.MembersInjector;

public final class TileCarouselCardInjector {

    public static void setBannerBuilder(TileCarouselCardView instance, IBannerBuilder bannerBuilder) {
        instance.mBannerBuilder = bannerBuilder;
    }

    public static void setBannerAnalTool(TileCarouselCardView instance, BannerAnalTool bannerAnalTool) {
        instance.mBannerAnalTool = bannerAnalTool;
    }
}

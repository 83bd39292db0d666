/*
 * Static setters that write a banner builder and a BannerAnalTool directly into a tile card view's
 * fields. They replace earlier values without null checks.
 */
package app.ui;

import com.meldalio.oneapp.banner.components.tilecard.TileCardView;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;
import dagger.MembersInjector;

public final class TileCardInjector {

    public static void setBannerBuilder(TileCardView instance, IBannerBuilder bannerBuilder) {
        instance.mBannerBuilder = bannerBuilder;
    }

    public static void setBannerAnalTool(TileCardView instance, BannerAnalTool bannerAnalTool) {
        instance.mBannerAnalTool = bannerAnalTool;
    }
}

/*
 * Member injection for BannerCarouselCardView. Each static method writes one dependency straight
 * into its own field of the view, so the two can be called in either order.
 */
package app.ui;

import com.meldalio.oneapp.banner.components.bannercarouselcard.BannerCarouselCardView;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;
import dagger.MembersInjector;

public final class CarouselViewInjector {
    public static void injectBannerBuilder(BannerCarouselCardView view, IBannerBuilder bannerBuilder) {
        view.mBannerBuilder = bannerBuilder;
    }

    public static void injectBannerAnalTool(BannerCarouselCardView view, BannerAnalTool bannerAnalTool) {
        view.mBannerAnalTool = bannerAnalTool;
    }
}

/*
 * Static setters that assign a banner builder, a BannerAnalTool and a Translator directly into an
 * offer card view's fields. Each call overwrites its field without any null check.
 */
package app.ui;

import com.meldalio.oneapp.banner.components.offercard.OfferCardView;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;
import dagger.MembersInjector;

public final class OfferCardInjector {

    public static void setBannerBuilder(OfferCardView instance, IBannerBuilder bannerBuilder) {
        instance.mBannerBuilder = bannerBuilder;
    }

    public static void setBannerAnalTool(OfferCardView instance, BannerAnalTool bannerAnalTool) {
        instance.mBannerAnalTool = bannerAnalTool;
    }

    public static void setLanguageService(OfferCardView instance, Translator languageService) {
        instance.mLanguageService = languageService;
    }
}

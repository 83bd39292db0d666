/*
 * Static setters that assign a DefaultBannerBuilder and a Translator directly into a services list
 * widget's fields. They overwrite earlier values with no null check.
 */
package app.ui;

import com.meldalio.oneapp.banner.components.magentaserviceseligibility.servicesselectionwidget.ServicesListWidget;
import dagger.MembersInjector;

public final class ServicesListWidgetInjector {

    public static void setBannerBuilder(ServicesListWidget instance, DefaultBannerBuilder bannerBuilder) {
        instance.mBannerBuilder = bannerBuilder;
    }

    public static void setLanguageService(ServicesListWidget instance, Translator languageService) {
        instance.mLanguageService = languageService;
    }
}

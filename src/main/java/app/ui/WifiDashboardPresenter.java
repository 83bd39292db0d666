/*
 * Wi-Fi tile presenter that supplies the Wi-Fi image plus the subtitle and description strings. It
 * keeps the inherited false enabled flag, and all display work happens in
 * DashboardItemPresenter.onCreate.
 */
package app.ui;

import app.ui.DashboardContract.DashboardView;

import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;

public final class WifiDashboardPresenter extends DashboardItemPresenter {

    @Override
    public final int getDescriptionRes() {
        return AppResources.StringRes.dashboard_wifi_description;
    }

    @Override
    public final int getSubtitleRes() {
        return AppResources.StringRes.dashboard_wifi_subtitle;
    }

    @Override
    public final int getTitleRes() {
        // A drawable resource that setTitleRes receives as it is.
        return AppResources.DrawableRes.dashboard_wifi_image;
    }

    public WifiDashboardPresenter(DashboardView view, LanguageService languageService, IHgwDashboardDisplayManager dashboardDisplayManager) {
        super(view, languageService, dashboardDisplayManager);
    }
}

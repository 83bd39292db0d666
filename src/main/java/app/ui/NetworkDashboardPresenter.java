/*
 * Network tile presenter that supplies its subtitle and description strings and a title image.
 * DashboardItemPresenter.onCreate does all display work, and the enabled flag stays the inherited
 * false.
 */
package app.ui;

import app.ui.DashboardContract.DashboardView;

import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;

public final class NetworkDashboardPresenter extends DashboardItemPresenter {

    @Override
    public final int getDescriptionRes() {
        return AppResources.StringRes.dashboard_network_description;
    }

    @Override
    public final int getSubtitleRes() {
        return AppResources.StringRes.dashboard_network_subtitle;
    }

    @Override
    public final int getTitleRes() {
        // The same image as MeshDashboardPresenter, so the two tiles differ only in their texts
        // and in the enabled flag.
        return AppResources.DrawableRes.dashboard_network_image;
    }

    public NetworkDashboardPresenter(DashboardView view, LanguageService languageService, IHgwDashboardDisplayManager dashboardDisplayManager) {
        super(view, languageService, dashboardDisplayManager);
    }
}

/*
 * Mesh tile presenter. Unlike the other tiles shown, it reports itself as enabled, so the first
 * flag passed to setOptionsEnabled is true whenever a home id exists.
 */
package app.ui;

import app.ui.DashboardContract.DashboardView;

import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;

public final class MeshDashboardPresenter extends DashboardItemPresenter {

    @Override
    public final int getDescriptionRes() {
        return AppResources.StringRes.dashboard_mesh_description;
    }

    @Override
    public final int getSubtitleRes() {
        return AppResources.StringRes.dashboard_mesh_subtitle;
    }

    @Override
    public final int getTitleRes() {
        // The same image resource as NetworkDashboardPresenter uses.
        return AppResources.DrawableRes.dashboard_network_image;
    }

    public MeshDashboardPresenter(DashboardView view, LanguageService languageService, IHgwDashboardDisplayManager dashboardDisplayManager) {
        super(view, languageService, dashboardDisplayManager);
    }

    /**
     * Replaces the base default of false.
     */
    @Override
    public final Boolean isDashboardItemEnabled() {
        return Boolean.valueOf(true);
    }
}

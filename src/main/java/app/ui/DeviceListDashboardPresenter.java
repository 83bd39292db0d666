/*
 * Device list tile. It returns 0 for both subtitle and description, so DashboardItemPresenter sets
 * only the title, and it keeps the inherited false enabled flag.
 */
package app.ui;

import app.ui.DashboardContract.DashboardView;

import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;

public final class DeviceListDashboardPresenter extends DashboardItemPresenter {

    @Override
    public final int getDescriptionRes() {
        return 0;
    }

    @Override
    public final int getSubtitleRes() {
        return 0;
    }

    /**
     * The title is a drawable resource, which setTitleRes receives as it is.
     */
    @Override
    public final int getTitleRes() {
        return AppResources.DrawableRes.dashboard_devices_image;
    }

    public DeviceListDashboardPresenter(DashboardView view, LanguageService languageService, IHgwDashboardDisplayManager dashboardDisplayManager) {
        super(view, languageService, dashboardDisplayManager);
    }
}

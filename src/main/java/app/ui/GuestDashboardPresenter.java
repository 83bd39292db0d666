/*
 * Guest tile presenter that supplies the guest image plus the subtitle and description strings. It
 * keeps the inherited false enabled flag, and all display work happens in
 * DashboardItemPresenter.onCreate.
 */
package app.ui;

import app.ui.DashboardContract.DashboardView;

import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;

public final class GuestDashboardPresenter extends DashboardItemPresenter {

    @Override
    public final int getDescriptionRes() {
        return AppResources.StringRes.dashboard_guest_description;
    }

    @Override
    public final int getSubtitleRes() {
        return AppResources.StringRes.dashboard_guest_subtitle;
    }

    /**
     * A drawable resource passed to setTitleRes, as in the other tiles.
     */
    @Override
    public final int getTitleRes() {
        return AppResources.DrawableRes.dashboard_guest_image;
    }

    public GuestDashboardPresenter(DashboardView view, LanguageService languageService, IHgwDashboardDisplayManager dashboardDisplayManager) {
        super(view, languageService, dashboardDisplayManager);
    }
}

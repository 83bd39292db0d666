/*
 * Base presenter for dashboard tiles. Subclasses supply title, subtitle and description resource
 * ids, and onCreate pushes them to the view, translating the texts through LanguageService.
 */
package app.ui;

import app.ui.DashboardContract.DashboardView;

import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;

public abstract class DashboardItemPresenter extends BasePresenter3<DashboardView, Object, Object> implements DashboardPresenter {
    protected IHgwDashboardDisplayManager dashboardDisplayManager;
    protected LanguageService languageService;

    protected abstract int getDescriptionRes();

    protected abstract int getSubtitleRes();

    protected abstract int getTitleRes();

    public DashboardItemPresenter(DashboardView view, LanguageService languageService, IHgwDashboardDisplayManager dashboardDisplayManager) {
        super(view);
        this.languageService = languageService;
        this.dashboardDisplayManager = dashboardDisplayManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.mView.setTitleRes(getTitleRes());
        // A resource id of 0 means the tile has no such text. DeviceListDashboardPresenter returns
        // 0 for both, so only its title is set.
        if (getSubtitleRes() != 0) {
            this.mView.setSubtitle(this.languageService.getTranslationString(getSubtitleRes()));
        }
        if (getDescriptionRes() != 0) {
            this.mView.setDescription(this.languageService.getTranslationString(getDescriptionRes()));
        }
        // With no home id the options are left untouched. Otherwise the flags are the tile's own
        // enabled state, followed by the manager's answers on mesh setup and on time rule
        // management for that id.
        if (this.mView.getHomeId() != null) {
            this.mView.setOptionsEnabled(isDashboardItemEnabled(), Boolean.valueOf(this.dashboardDisplayManager.canSetUpMeshManualWithoutHomeId(this.mView.getHomeId())), Boolean.valueOf(this.dashboardDisplayManager.canManageTimeRulesWithoutHomeId(this.mView.getHomeId())));
        }
    }

    /**
     * Defaults to false; MeshDashboardPresenter overrides it to return true.
     */
    protected Boolean isDashboardItemEnabled() {
        return Boolean.valueOf(false);
    }
}

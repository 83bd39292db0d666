package app.ui;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class AppUpdateInfoMapper implements Function {
    private final AppUpdateRepository owner;

    public AppUpdateInfoMapper(AppUpdateRepository appUpdateRepository) {
        this.owner = appUpdateRepository;
    }

    // An active force update with an HTML description gets that HTML converted into its plain description.
    @Override
    public final Object apply(Object obj) {
        AppBlockConfig appConfig = (AppBlockConfig) obj;
        // getForceUpdate() must be non-null here. Inactive updates or missing HTML pass through
        // unchanged, with no extra request.
        if (!appConfig.getForceUpdate().isActive() || appConfig.getForceUpdate().getDescriptionHtml() == null) {
            return Single.just(appConfig);
        }
        // Assumes the api's apiInterface is an AppUpdateService; any other type throws
        // ClassCastException.
        return this.owner.api.apiInterface.convertHtml(appConfig.getForceUpdate().getDescriptionHtml()).map(new ForceUpdateDescriptionMapper(appConfig));
    }
}

/*
 * Fetches app configuration and update info through AppUpdateApi. fetchConfig chains
 * AppUpdateInfoMapper, which may make a second call to convert an active force update's HTML
 * description before the config is emitted; fetchAppUpdateInfo returns the API's Single unchanged.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.AppUpdateInfo;

import io.reactivex.Single;

public final class AppUpdateRepository {
    protected AppUpdateApi api;

    public AppUpdateRepository(AppUpdateApi api) {
        this.api = api;
    }

    public final Single<AppBlockConfig> fetchConfig(String appUrl, String appId) {
        return this.api.getConfig(appUrl, appId).flatMap(new AppUpdateInfoMapper(this));
    }

    public final Single<AppUpdateInfo> fetchAppUpdateInfo(String appUrl, String appId) {
        return this.api.getAppUpdateInfo(appUrl, appId);
    }
}

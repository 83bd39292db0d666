/*
 * Thin client built on environment.getApiBaseUrl(): both methods pass the app URL and app id
 * straight to the service interface and return its Single, the block config or the update info,
 * unchanged.
 */
package app.ui;

import com.meldalio.oneapp.core.data.entity.AppUpdateInfo;

import io.reactivex.Single;

/**
 * Client of the app configuration API, on the environment's base URL.
 */
public final class AppUpdateApi extends BaseApiService<AppUpdateService> {

    public AppUpdateApi(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        super(environment, consentConfig, environment.getApiBaseUrl(), AppUpdateService.class);
    }

    public final Single<AppBlockConfig> getConfig(String appUrl, String appId) {
        return apiInterface.getConfig(appUrl, appId);
    }

    public final Single<AppUpdateInfo> getAppUpdateInfo(String appUrl, String appId) {
        return apiInterface.getAppUpdateInfo(appUrl, appId);
    }
}

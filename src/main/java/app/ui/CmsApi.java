package app.ui;

import com.google.gson.JsonObject;

import io.reactivex.Single;

/**
 * Client of the CMS API, on the environment's base URL.
 */
public final class CmsApi extends BaseApiService<CmsService> {

    public CmsApi(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        super(environment, consentConfig, environment.getApiBaseUrl(), CmsService.class);
    }

    public final Single<JsonObject> getCms() {
        return apiInterface.getCms();
    }
}

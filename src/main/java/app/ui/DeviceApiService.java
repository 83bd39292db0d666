package app.ui;

/**
 * The client of the device registration API (the push token updaters hand it the device's push
 * token), on the environment's API base URL.
 */
public final class DeviceApiService extends BaseApiService<DeviceApi> {

    public DeviceApiService(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        super(environment, consentConfig, environment.getApiBaseUrl(), DeviceApi.class);
    }
}

package app.ui;

import javax.inject.Inject;

/**
 * Client of the help content API, on the environment's API base URL.
 */
public final class HelpAndSupportDataSource extends BaseApiService<HelpAndSupportService> {

    @Inject
    public HelpAndSupportDataSource(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        super(environment, consentConfig, environment.getApiBaseUrl(), HelpAndSupportService.class, true);
    }
}

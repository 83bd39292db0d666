package app.ui;

/**
 * Client of the support ticket API, on the environment's API base URL and the session's bearer
 * token.
 */
public final class TicketService extends BaseApiService<TicketApi> {

    public TicketService(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        super(environment, consentConfig, environment.getApiBaseUrl(), TicketApi.class, true);
    }
}

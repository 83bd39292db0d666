package app.ui;

/**
 * The configuration the service data manager (CallListUseCase) is built with: the app's
 * environment and the consent configuration the app was started with.
 */
public class ServiceConfigStore {

    protected final Environment environment;
    protected final ConsentConfigProvider.ConsentConfig consentConfig;

    public ServiceConfigStore(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        this.environment = environment;
        this.consentConfig = consentConfig;
    }
}

package app.ui;

/**
 * The settings feature's answers to the start, from the consent settings: with the simplified
 * consents the home shell asks for the consents itself, so the start goes straight to it; a failed
 * start loads the pending consents again.
 */
public class SettingsNavigatorFactoryImpl implements SettingsNavigatorFactory {

    private final ConsentService consentService;

    public SettingsNavigatorFactoryImpl(ConsentService consentService) {
        this.consentService = consentService;
    }

    @Override
    public boolean isDashboardEnabled() {
        return consentService.isSimplifiedConsentEnabled();
    }

    @Override
    public Runnable getCloseHostAction() {
        return consentService::refresh;
    }
}

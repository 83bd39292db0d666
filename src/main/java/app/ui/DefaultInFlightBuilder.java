package app.ui;

/**
 * The in-flight builder the app component hands to the in-flight screens: the UI strings, the
 * event tracking, the in-flight feature's interactor and the router the screens navigate with.
 */
public final class DefaultInFlightBuilder implements InFlightBuilder {
    private final LanguageService languageService;
    private final EventTracker analytics;
    public final InFlightContracts.ViewContract<?> inFlightInteractor;
    public final NavigationRouter router;

    public DefaultInFlightBuilder(LanguageService languageService, EventTracker analytics, InFlightContracts.ViewContract<?> inFlightInteractor, NavigationRouter router) {
        this.languageService = languageService;
        this.analytics = analytics;
        this.inFlightInteractor = inFlightInteractor;
        this.router = router;
    }

    @Override
    public LanguageService getLanguageService() {
        return this.languageService;
    }

    @Override
    public EventTracker getAnalytics() {
        return this.analytics;
    }
}

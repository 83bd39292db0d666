package app.ui;

import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;
import com.meldalio.oneapp.homegatewayinterface.cms.IHomeGatewayCmsSettingsProvider;
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider;
import com.meldalio.oneapp.menu.di.MenuModule;
import com.meldalio.oneapp.menuinterface.cms.IMenuSettingsProvider;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;

import app.ui.mrp;
import app.ui.ncs;

/**
 * Builds a MenuBuilder through MenuModule.createMenuBuilder on every get(). All nineteen providers
 * are resolved at call time, so each result reflects whatever those providers return at that
 * moment.
 */
public final class MenuBuilderImplFactory implements mrp<MenuBuilder> {

    private final MenuModule menuModule;
    private final ncs<MenuEventEmitter> menuEventEmitterProvider;
    private final ncs<IMenuSettingsProvider> menuSettingsProvider;
    private final ncs<ScreenFactory2> menuConfigProvider;
    /**
     * Typed to the concrete MenuDataManager rather than IMenuDataManager. The builder therefore
     * receives the class directly, not the value returned by provideMenuDataManager.
     */
    private final ncs<MenuDataManager> menuDataManagerProvider;
    private final ncs<ProfileRepository> menuStateProvider;
    private final ncs<IHelpAndSupportSettingsProvider> helpAndSupportSettingsProvider;
    private final ncs<IHomeGatewayCmsSettingsProvider> homeGatewaySettingsProvider;
    private final ncs<IntentFactory> billingStateProvider;
    /**
     * Match providers by type and position. Several field names differ from the type they hold;
     * for example, this one supplies a Translator and menuConfigProvider supplies a
     * ScreenFactory2.
     */
    private final ncs<Translator> featureTogglesProvider;
    private final ncs<ShortcutHelper> navigationProvider;
    private final ncs<IServiceCmsSettingsProvider> serviceSettingsProvider;
    private final ncs<ILoyaltyCmsSettingsProvider> loyaltySettingsProvider;
    private final ncs<InFlightConfig> menuItemsProvider;
    private final ncs<IGlobalSettingsProvider> globalSettingsProvider;
    private final ncs<AnalyticsTracker> analyticsProvider;
    private final ncs<EventTracker> resourceProvider;
    private final ncs<CorePreferences> appConfigProvider;
    private final ncs<PhoneNumberHelper> userProfileProvider;
    private final ncs<IServicePreferences> servicePreferencesProvider;

    /**
     * Private; create is the only entry point. Parameters appear in the same order as the fields
     * and as the createMenuBuilder arguments.
     */
    private MenuBuilderImplFactory(MenuModule _menuModule, ncs<MenuEventEmitter> _menuEventEmitterProvider,
                                   ncs<IMenuSettingsProvider> _menuSettingsProvider,
                                   ncs<ScreenFactory2> _menuConfigProvider,
                                   ncs<MenuDataManager> _menuDataManagerProvider,
                                   ncs<ProfileRepository> _menuStateProvider,
                                   ncs<IHelpAndSupportSettingsProvider> _helpAndSupportSettingsProvider,
                                   ncs<IHomeGatewayCmsSettingsProvider> _homeGatewaySettingsProvider,
                                   ncs<IntentFactory> _billingStateProvider,
                                   ncs<Translator> _featureTogglesProvider, ncs<ShortcutHelper> _navigationProvider,
                                   ncs<IServiceCmsSettingsProvider> _serviceSettingsProvider,
                                   ncs<ILoyaltyCmsSettingsProvider> _loyaltySettingsProvider,
                                   ncs<InFlightConfig> _menuItemsProvider,
                                   ncs<IGlobalSettingsProvider> _globalSettingsProvider,
                                   ncs<AnalyticsTracker> _analyticsProvider,
                                   ncs<EventTracker> _resourceProvider, ncs<CorePreferences> _appConfigProvider,
                                   ncs<PhoneNumberHelper> _userProfileProvider,
                                   ncs<IServicePreferences> _servicePreferencesProvider) {
        menuModule = _menuModule;
        menuEventEmitterProvider = _menuEventEmitterProvider;
        menuSettingsProvider = _menuSettingsProvider;
        menuConfigProvider = _menuConfigProvider;
        menuDataManagerProvider = _menuDataManagerProvider;
        menuStateProvider = _menuStateProvider;
        helpAndSupportSettingsProvider = _helpAndSupportSettingsProvider;
        homeGatewaySettingsProvider = _homeGatewaySettingsProvider;
        billingStateProvider = _billingStateProvider;
        featureTogglesProvider = _featureTogglesProvider;
        navigationProvider = _navigationProvider;
        serviceSettingsProvider = _serviceSettingsProvider;
        loyaltySettingsProvider = _loyaltySettingsProvider;
        menuItemsProvider = _menuItemsProvider;
        globalSettingsProvider = _globalSettingsProvider;
        analyticsProvider = _analyticsProvider;
        resourceProvider = _resourceProvider;
        appConfigProvider = _appConfigProvider;
        userProfileProvider = _userProfileProvider;
        servicePreferencesProvider = _servicePreferencesProvider;
    }

    public static mrp<MenuBuilder> create(MenuModule _menuModule, ncs<MenuEventEmitter> _menuEventEmitterProvider,
                                          ncs<IMenuSettingsProvider> _menuSettingsProvider,
                                          ncs<ScreenFactory2> _menuConfigProvider,
                                          ncs<MenuDataManager> _menuDataManagerProvider,
                                          ncs<ProfileRepository> _menuStateProvider,
                                          ncs<IHelpAndSupportSettingsProvider> _helpAndSupportSettingsProvider,
                                          ncs<IHomeGatewayCmsSettingsProvider> _homeGatewaySettingsProvider,
                                          ncs<IntentFactory> _billingStateProvider,
                                          ncs<Translator> _featureTogglesProvider,
                                          ncs<ShortcutHelper> _navigationProvider,
                                          ncs<IServiceCmsSettingsProvider> _serviceSettingsProvider,
                                          ncs<ILoyaltyCmsSettingsProvider> _loyaltySettingsProvider,
                                          ncs<InFlightConfig> _menuItemsProvider,
                                          ncs<IGlobalSettingsProvider> _globalSettingsProvider,
                                          ncs<AnalyticsTracker> _analyticsProvider,
                                          ncs<EventTracker> _resourceProvider,
                                          ncs<CorePreferences> _appConfigProvider,
                                          ncs<PhoneNumberHelper> _userProfileProvider,
                                          ncs<IServicePreferences> _servicePreferencesProvider) {
        // Arguments are forwarded by position. Every provider has a distinct type parameter, so
        // the compiler rejects any swap.
        return new MenuBuilderImplFactory(_menuModule, _menuEventEmitterProvider, _menuSettingsProvider, _menuConfigProvider,
                _menuDataManagerProvider, _menuStateProvider, _helpAndSupportSettingsProvider, _homeGatewaySettingsProvider,
                _billingStateProvider, _featureTogglesProvider, _navigationProvider, _serviceSettingsProvider,
                _loyaltySettingsProvider, _menuItemsProvider, _globalSettingsProvider, _analyticsProvider, _resourceProvider,
                _appConfigProvider, _userProfileProvider, _servicePreferencesProvider);
    }

    @Override
    public final MenuBuilder get() {
        // Java evaluates arguments left to right, so the providers are called once each in this
        // order on every get().
        MenuBuilder builder = menuModule.createMenuBuilder(menuEventEmitterProvider.get(), menuSettingsProvider.get(), menuConfigProvider.get(),
                menuDataManagerProvider.get(), menuStateProvider.get(), helpAndSupportSettingsProvider.get(),
                homeGatewaySettingsProvider.get(), billingStateProvider.get(), featureTogglesProvider.get(), navigationProvider.get(),
                serviceSettingsProvider.get(), loyaltySettingsProvider.get(), menuItemsProvider.get(),
                globalSettingsProvider.get(), analyticsProvider.get(), resourceProvider.get(), appConfigProvider.get(),
                userProfileProvider.get(), servicePreferencesProvider.get());
        // A null from the module fails here immediately rather than at the builder's first use.
        if (builder == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return builder;
    }
}

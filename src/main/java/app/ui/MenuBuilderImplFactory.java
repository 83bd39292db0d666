/*
 * Dagger factory that builds a MenuBuilder by taking one value from each of nineteen providers and
 * passing them, in a fixed order, to MenuModule.createMenuBuilder. create only stores the module
 * and providers. Every get call reads all providers again, so whether the dependencies are shared
 * or fresh depends on how each provider is scoped. If the module returns null, get throws a
 * NullPointerException instead of returning it.
 */
package app.ui;

import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;
import com.meldalio.oneapp.homegatewayinterface.cms.IHomeGatewayCmsSettingsProvider;
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider;
import com.meldalio.oneapp.menu.di.MenuModule;
import com.meldalio.oneapp.menuinterface.cms.IMenuSettingsProvider;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get is the only way this factory yields a MenuBuilder, and it keeps no result between calls.
 */
public final class MenuBuilderImplFactory implements Factory<MenuBuilder> {

    /**
     * The module whose createMenuBuilder does the actual construction; it is called again on every
     * get.
     */
    private final MenuModule menuModule;
    /**
     * Each field's generic type, not its name, decides which dependency it supplies; for example
     * billingStateProvider supplies an IntentFactory and featureTogglesProvider a Translator.
     */
    private final Provider<MenuEventEmitter> menuEventEmitterProvider;
    private final Provider<IMenuSettingsProvider> menuSettingsProvider;
    private final Provider<ScreenFactory2> menuConfigProvider;
    private final Provider<MenuDataManager> menuDataManagerProvider;
    private final Provider<ProfileRepository> menuStateProvider;
    private final Provider<IHelpAndSupportSettingsProvider> helpAndSupportSettingsProvider;
    private final Provider<IHomeGatewayCmsSettingsProvider> homeGatewaySettingsProvider;
    private final Provider<IntentFactory> billingStateProvider;
    private final Provider<Translator> featureTogglesProvider;
    private final Provider<ShortcutHelper> navigationProvider;
    private final Provider<IServiceCmsSettingsProvider> serviceSettingsProvider;
    private final Provider<ILoyaltyCmsSettingsProvider> loyaltySettingsProvider;
    private final Provider<InFlightConfig> menuItemsProvider;
    private final Provider<IGlobalSettingsProvider> globalSettingsProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<EventTracker> resourceProvider;
    private final Provider<CorePreferences> appConfigProvider;
    private final Provider<PhoneNumberHelper> userProfileProvider;
    private final Provider<IServicePreferences> servicePreferencesProvider;

    /**
     * Private, so instances come only through create. It only stores references and calls no
     * provider, so no dependency is resolved before get.
     */
    private MenuBuilderImplFactory(MenuModule _menuModule, Provider<MenuEventEmitter> _menuEventEmitterProvider,
                                   Provider<IMenuSettingsProvider> _menuSettingsProvider,
                                   Provider<ScreenFactory2> _menuConfigProvider,
                                   Provider<MenuDataManager> _menuDataManagerProvider,
                                   Provider<ProfileRepository> _menuStateProvider,
                                   Provider<IHelpAndSupportSettingsProvider> _helpAndSupportSettingsProvider,
                                   Provider<IHomeGatewayCmsSettingsProvider> _homeGatewaySettingsProvider,
                                   Provider<IntentFactory> _billingStateProvider,
                                   Provider<Translator> _featureTogglesProvider, Provider<ShortcutHelper> _navigationProvider,
                                   Provider<IServiceCmsSettingsProvider> _serviceSettingsProvider,
                                   Provider<ILoyaltyCmsSettingsProvider> _loyaltySettingsProvider,
                                   Provider<InFlightConfig> _menuItemsProvider,
                                   Provider<IGlobalSettingsProvider> _globalSettingsProvider,
                                   Provider<AnalyticsTracker> _analyticsProvider,
                                   Provider<EventTracker> _resourceProvider, Provider<CorePreferences> _appConfigProvider,
                                   Provider<PhoneNumberHelper> _userProfileProvider,
                                   Provider<IServicePreferences> _servicePreferencesProvider) {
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

    /**
     * Static entry point used to wire this factory. It returns the instance typed as
     * Factory<MenuBuilder>, and nothing is resolved yet.
     */
    public static Factory<MenuBuilder> create(MenuModule _menuModule, Provider<MenuEventEmitter> _menuEventEmitterProvider,
                                          Provider<IMenuSettingsProvider> _menuSettingsProvider,
                                          Provider<ScreenFactory2> _menuConfigProvider,
                                          Provider<MenuDataManager> _menuDataManagerProvider,
                                          Provider<ProfileRepository> _menuStateProvider,
                                          Provider<IHelpAndSupportSettingsProvider> _helpAndSupportSettingsProvider,
                                          Provider<IHomeGatewayCmsSettingsProvider> _homeGatewaySettingsProvider,
                                          Provider<IntentFactory> _billingStateProvider,
                                          Provider<Translator> _featureTogglesProvider,
                                          Provider<ShortcutHelper> _navigationProvider,
                                          Provider<IServiceCmsSettingsProvider> _serviceSettingsProvider,
                                          Provider<ILoyaltyCmsSettingsProvider> _loyaltySettingsProvider,
                                          Provider<InFlightConfig> _menuItemsProvider,
                                          Provider<IGlobalSettingsProvider> _globalSettingsProvider,
                                          Provider<AnalyticsTracker> _analyticsProvider,
                                          Provider<EventTracker> _resourceProvider,
                                          Provider<CorePreferences> _appConfigProvider,
                                          Provider<PhoneNumberHelper> _userProfileProvider,
                                          Provider<IServicePreferences> _servicePreferencesProvider) {
        // Arguments are forwarded in constructor order. Every parameter has a distinct Provider
        // type, so swapping two of them fails to compile instead of wiring the wrong dependency.
        return new MenuBuilderImplFactory(_menuModule, _menuEventEmitterProvider, _menuSettingsProvider, _menuConfigProvider,
                _menuDataManagerProvider, _menuStateProvider, _helpAndSupportSettingsProvider, _homeGatewaySettingsProvider,
                _billingStateProvider, _featureTogglesProvider, _navigationProvider, _serviceSettingsProvider,
                _loyaltySettingsProvider, _menuItemsProvider, _globalSettingsProvider, _analyticsProvider, _resourceProvider,
                _appConfigProvider, _userProfileProvider, _servicePreferencesProvider);
    }

    @Override
    public final MenuBuilder get() {
        // Providers are resolved left to right, in createMenuBuilder's parameter order. An
        // exception thrown by any provider's get leaves this get, and no builder is produced.
        MenuBuilder builder = menuModule.createMenuBuilder(menuEventEmitterProvider.get(), menuSettingsProvider.get(), menuConfigProvider.get(),
                menuDataManagerProvider.get(), menuStateProvider.get(), helpAndSupportSettingsProvider.get(),
                homeGatewaySettingsProvider.get(), billingStateProvider.get(), featureTogglesProvider.get(), navigationProvider.get(),
                serviceSettingsProvider.get(), loyaltySettingsProvider.get(), menuItemsProvider.get(),
                globalSettingsProvider.get(), analyticsProvider.get(), resourceProvider.get(), appConfigProvider.get(),
                userProfileProvider.get(), servicePreferencesProvider.get());
        // Enforces the non-null contract of a @Provides method not marked @Nullable. A null from
        // createMenuBuilder fails here, when the builder is resolved, rather than later where the
        // MenuBuilder is used.
        if (builder == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return builder;
    }
}

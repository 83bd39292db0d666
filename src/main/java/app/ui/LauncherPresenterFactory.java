/*
 * Dagger factory that builds an InFlightViewHelper through
 * LauncherModule.provideInFlightViewHelper from thirty-seven providers. create stores the
 * providers; each get() then wraps twenty-seven of them in DoubleCheck.lazy and resolves the other
 * ten at once, passing all thirty-seven in one fixed positional order. A wrapped dependency is not
 * built until the helper first asks its Lazy for it, and that Lazy caches the first value; the ten
 * resolved ones are built, or fail, inside get() itself. Nothing is kept across calls, so every
 * get() runs the module method again with fresh Lazy wrappers.
 */
package app.ui;

import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.cmsinterface.ICmsSettingsProvider;
import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.commons.mqtt.usage.monitoring.IApiMonitoring;
import com.meldalio.oneapp.core.data.cms.ICentralLoggingSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IConsentSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportDataManager;
import com.meldalio.oneapp.homegatewayinterface.cms.IHomeGatewayCmsSettingsProvider;
import com.meldalio.oneapp.launcher.di.LauncherModule;
import com.meldalio.oneapp.launcherinterface.cms.ILauncherSettingsProvider;
import com.meldalio.oneapp.menuinterface.cms.IMenuItemMapper;
import com.meldalio.oneapp.menuinterface.cms.IMenuSettingsProvider;
import com.meldalio.oneapp.menuinterface.data.IMenuDataManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.CacheManager;

/**
 * Implements the raw Factory type, so get() returns Object; the typed view
 * Factory<InFlightViewHelper> is what create returns.
 */
public final class LauncherPresenterFactory implements Factory {
    /**
     * Fields are declared in a different order from the constructor parameters, and that order
     * does not matter; only the parameter order and the argument order in get() must match. This
     * one is resolved on every get() and passed directly as argument 32.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * Lazy argument 3 of provideInFlightViewHelper.
     */
    private final Provider<AuthScreenNavigator> authScreenNavigatorProvider;
    /**
     * Lazy argument 5.
     */
    private final Provider<AuthSessionManager> authSessionManagerProvider;
    /**
     * Lazy argument 9.
     */
    private final Provider<ConsentManager> consentManagerProvider;
    /**
     * Lazy argument 7.
     */
    private final Provider<SettingsNavigator> settingsNavigatorProvider;
    /**
     * Lazy argument 8.
     */
    private final Provider<SettingsNavigatorFactory> settingsNavigatorFactoryProvider;
    /**
     * Lazy argument 4.
     */
    private final Provider<Translator> translatorProvider;
    /**
     * Resolved on every get() and passed directly as argument 24.
     */
    private final Provider<LanguageSettings> languageSettingsProvider;
    /**
     * Resolved on every get(), argument 26.
     */
    private final Provider<ShortcutHelper> shortcutHelperProvider;
    /**
     * Resolved on every get(), argument 27.
     */
    private final Provider<LanguageChangeNotifier> languageChangeNotifierProvider;
    /**
     * Lazy argument 13.
     */
    private final Provider<EventTracker> eventTrackerProvider;
    /**
     * Lazy argument 10.
     */
    private final Provider<Attribute> attributeProvider;
    /**
     * Lazy argument 6.
     */
    private final Provider<IntentFactory> intentFactoryProvider;
    /**
     * Lazy argument 30, placed between the eager arguments 29 and 32.
     */
    private final Provider<LiveChatService> liveChatServiceProvider;
    /**
     * Lazy argument 19.
     */
    private final Provider<AppUpdateHolder> appUpdateHolderProvider;
    /**
     * Lazy argument 16; its provider is only asked for a repository when the helper first reads
     * it.
     */
    private final Provider<AppUpdateRepository> appUpdateRepositoryProvider;
    /**
     * Lazy argument 33.
     */
    private final Provider<CoreStorage> coreStorageProvider;
    /**
     * Lazy argument 20.
     */
    private final Provider<CorePreferences> corePreferencesProvider;
    /**
     * Lazy argument 18.
     */
    private final Provider<DeepLinkChecker> deepLinkCheckerProvider;
    /**
     * Lazy argument 15.
     */
    private final Provider<MenuScreenFactory> menuScreenFactoryProvider;
    /**
     * Lazy argument 17.
     */
    private final Provider<Environment> environmentProvider;
    /**
     * Lazy argument 21.
     */
    private final Provider<IApiMonitoring> apiMonitoringProvider;
    /**
     * Lazy argument 22, the last of the leading run of lazy arguments.
     */
    private final Provider<ICentralLoggingSettingsProvider> centralLoggingSettingsProvider;
    /**
     * Lazy argument 1, the first value after the module itself.
     */
    private final Provider<ICmsDataManager> cmsDataManagerProvider;
    /**
     * Resolved on every get() as argument 23, the first eager call made.
     */
    private final Provider<ICmsSettingsProvider> cmsSettingsProvider;
    /**
     * Resolved on every get(), argument 35, the last eager call made.
     */
    private final Provider<IConsentSettingsProvider> consentSettingsProvider;
    /**
     * Lazy argument 12.
     */
    private final Provider<IGlobalSettingsProvider> globalSettingsProvider;
    /**
     * Lazy argument 36.
     */
    private final Provider<IHelpAndSupportSettingsProvider> helpAndSupportSettingsProvider;
    /**
     * Lazy argument 2.
     */
    private final Provider<IHelpAndSupportDataManager> helpDataManagerProvider;
    /**
     * Lazy argument 37, the final argument.
     */
    private final Provider<IAuthSettingsProvider> authSettingsProvider;
    /**
     * Lazy argument 31.
     */
    private final Provider<IHomeGatewayCmsSettingsProvider> homeGatewayCmsSettingsProvider;
    /**
     * Resolved on every get(), argument 25.
     */
    private final Provider<ILauncherSettingsProvider> launcherSettingsProvider;
    /**
     * Lazy argument 14.
     */
    private final Provider<IMenuDataManager> menuDataManagerProvider;
    /**
     * Resolved on every get(), argument 29.
     */
    private final Provider<IMenuItemMapper> menuItemMapperProvider;
    /**
     * Resolved on every get(), argument 28.
     */
    private final Provider<IMenuSettingsProvider> menuSettingsProvider;
    /**
     * Resolved on every get(), argument 34.
     */
    private final Provider<ISettingCmsSettingsProvider> settingCmsSettingsProvider;
    /**
     * Lazy argument 11.
     */
    private final Provider<CacheManager> cacheManagerProvider;
    /**
     * Not a provider: its provideInFlightViewHelper method is called directly on every get().
     */
    private final LauncherModule launcherModule;

    /**
     * Private, so create is the way in; the parameter order after launcherModule is exactly the
     * argument order used in get(), and because every provider has a distinct type, a swapped pair
     * here or in create fails to compile instead of miswiring.
     */
    private LauncherPresenterFactory(LauncherModule launcherModule, Provider<ICmsDataManager> cmsDataManagerProvider, Provider<IHelpAndSupportDataManager> helpDataManagerProvider, Provider<AuthScreenNavigator> authScreenNavigatorProvider, Provider<Translator> translatorProvider, Provider<AuthSessionManager> authSessionManagerProvider, Provider<IntentFactory> intentFactoryProvider, Provider<SettingsNavigator> settingsNavigatorProvider, Provider<SettingsNavigatorFactory> settingsNavigatorFactoryProvider, Provider<ConsentManager> consentManagerProvider, Provider<Attribute> attributeProvider, Provider<CacheManager> cacheManagerProvider, Provider<IGlobalSettingsProvider> globalSettingsProvider, Provider<EventTracker> eventTrackerProvider, Provider<IMenuDataManager> menuDataManagerProvider, Provider<MenuScreenFactory> menuScreenFactoryProvider, Provider<AppUpdateRepository> appUpdateRepositoryProvider, Provider<Environment> environmentProvider, Provider<DeepLinkChecker> deepLinkCheckerProvider, Provider<AppUpdateHolder> appUpdateHolderProvider, Provider<CorePreferences> corePreferencesProvider, Provider<IApiMonitoring> apiMonitoringProvider, Provider<ICentralLoggingSettingsProvider> centralLoggingSettingsProvider, Provider<ICmsSettingsProvider> cmsSettingsProvider, Provider<LanguageSettings> languageSettingsProvider, Provider<ILauncherSettingsProvider> launcherSettingsProvider, Provider<ShortcutHelper> shortcutHelperProvider, Provider<LanguageChangeNotifier> languageChangeNotifierProvider, Provider<IMenuSettingsProvider> menuSettingsProvider, Provider<IMenuItemMapper> menuItemMapperProvider, Provider<LiveChatService> liveChatServiceProvider, Provider<IHomeGatewayCmsSettingsProvider> homeGatewayCmsSettingsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<CoreStorage> coreStorageProvider, Provider<ISettingCmsSettingsProvider> settingCmsSettingsProvider, Provider<IConsentSettingsProvider> consentSettingsProvider, Provider<IHelpAndSupportSettingsProvider> helpAndSupportSettingsProvider, Provider<IAuthSettingsProvider> authSettingsProvider) {
        this.launcherModule = launcherModule;
        this.cmsDataManagerProvider = cmsDataManagerProvider;
        this.helpDataManagerProvider = helpDataManagerProvider;
        this.authScreenNavigatorProvider = authScreenNavigatorProvider;
        this.translatorProvider = translatorProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.intentFactoryProvider = intentFactoryProvider;
        this.settingsNavigatorProvider = settingsNavigatorProvider;
        this.settingsNavigatorFactoryProvider = settingsNavigatorFactoryProvider;
        this.consentManagerProvider = consentManagerProvider;
        this.attributeProvider = attributeProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.globalSettingsProvider = globalSettingsProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.menuDataManagerProvider = menuDataManagerProvider;
        this.menuScreenFactoryProvider = menuScreenFactoryProvider;
        this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
        this.environmentProvider = environmentProvider;
        this.deepLinkCheckerProvider = deepLinkCheckerProvider;
        this.appUpdateHolderProvider = appUpdateHolderProvider;
        this.corePreferencesProvider = corePreferencesProvider;
        this.apiMonitoringProvider = apiMonitoringProvider;
        this.centralLoggingSettingsProvider = centralLoggingSettingsProvider;
        this.cmsSettingsProvider = cmsSettingsProvider;
        this.languageSettingsProvider = languageSettingsProvider;
        this.launcherSettingsProvider = launcherSettingsProvider;
        this.shortcutHelperProvider = shortcutHelperProvider;
        this.languageChangeNotifierProvider = languageChangeNotifierProvider;
        this.menuSettingsProvider = menuSettingsProvider;
        this.menuItemMapperProvider = menuItemMapperProvider;
        this.liveChatServiceProvider = liveChatServiceProvider;
        this.homeGatewayCmsSettingsProvider = homeGatewayCmsSettingsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.coreStorageProvider = coreStorageProvider;
        this.settingCmsSettingsProvider = settingCmsSettingsProvider;
        this.consentSettingsProvider = consentSettingsProvider;
        this.helpAndSupportSettingsProvider = helpAndSupportSettingsProvider;
        this.authSettingsProvider = authSettingsProvider;
    }

    /**
     * Pure pass-through to the constructor in the same order; it checks nothing, so a null
     * provider only fails once get() runs, either at its own get() call or when DoubleCheck.lazy
     * rejects it.
     */
    public static Factory<InFlightViewHelper> create(LauncherModule launcherModule, Provider<ICmsDataManager> cmsDataManagerProvider, Provider<IHelpAndSupportDataManager> helpDataManagerProvider, Provider<AuthScreenNavigator> authScreenNavigatorProvider, Provider<Translator> translatorProvider, Provider<AuthSessionManager> authSessionManagerProvider, Provider<IntentFactory> intentFactoryProvider, Provider<SettingsNavigator> settingsNavigatorProvider, Provider<SettingsNavigatorFactory> settingsNavigatorFactoryProvider, Provider<ConsentManager> consentManagerProvider, Provider<Attribute> attributeProvider, Provider<CacheManager> cacheManagerProvider, Provider<IGlobalSettingsProvider> globalSettingsProvider, Provider<EventTracker> eventTrackerProvider, Provider<IMenuDataManager> menuDataManagerProvider, Provider<MenuScreenFactory> menuScreenFactoryProvider, Provider<AppUpdateRepository> appUpdateRepositoryProvider, Provider<Environment> environmentProvider, Provider<DeepLinkChecker> deepLinkCheckerProvider, Provider<AppUpdateHolder> appUpdateHolderProvider, Provider<CorePreferences> corePreferencesProvider, Provider<IApiMonitoring> apiMonitoringProvider, Provider<ICentralLoggingSettingsProvider> centralLoggingSettingsProvider, Provider<ICmsSettingsProvider> cmsSettingsProvider, Provider<LanguageSettings> languageSettingsProvider, Provider<ILauncherSettingsProvider> launcherSettingsProvider, Provider<ShortcutHelper> shortcutHelperProvider, Provider<LanguageChangeNotifier> languageChangeNotifierProvider, Provider<IMenuSettingsProvider> menuSettingsProvider, Provider<IMenuItemMapper> menuItemMapperProvider, Provider<LiveChatService> liveChatServiceProvider, Provider<IHomeGatewayCmsSettingsProvider> homeGatewayCmsSettingsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<CoreStorage> coreStorageProvider, Provider<ISettingCmsSettingsProvider> settingCmsSettingsProvider, Provider<IConsentSettingsProvider> consentSettingsProvider, Provider<IHelpAndSupportSettingsProvider> helpAndSupportSettingsProvider, Provider<IAuthSettingsProvider> authSettingsProvider) {
        return new LauncherPresenterFactory(launcherModule, cmsDataManagerProvider, helpDataManagerProvider, authScreenNavigatorProvider, translatorProvider, authSessionManagerProvider, intentFactoryProvider, settingsNavigatorProvider, settingsNavigatorFactoryProvider, consentManagerProvider, attributeProvider, cacheManagerProvider, globalSettingsProvider, eventTrackerProvider, menuDataManagerProvider, menuScreenFactoryProvider, appUpdateRepositoryProvider, environmentProvider, deepLinkCheckerProvider, appUpdateHolderProvider, corePreferencesProvider, apiMonitoringProvider, centralLoggingSettingsProvider, cmsSettingsProvider, languageSettingsProvider, launcherSettingsProvider, shortcutHelperProvider, languageChangeNotifierProvider, menuSettingsProvider, menuItemMapperProvider, liveChatServiceProvider, homeGatewayCmsSettingsProvider, analyticsTrackerProvider, coreStorageProvider, settingCmsSettingsProvider, consentSettingsProvider, helpAndSupportSettingsProvider, authSettingsProvider);
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the ten eager get() calls run in argument
        // order, 23 to 29, then 32, 34 and 35, before the module method starts; an exception from
        // any of them ends this get() with no helper built. The DoubleCheck wrappers are also
        // created here, but each calls its provider only on first use and then returns that cached
        // value from every later call.
        InFlightViewHelper globalMaintenanceInteractor = this.launcherModule.provideInFlightViewHelper(DoubleCheck.lazy(this.cmsDataManagerProvider), DoubleCheck.lazy(this.helpDataManagerProvider), DoubleCheck.lazy(this.authScreenNavigatorProvider), DoubleCheck.lazy(this.translatorProvider), DoubleCheck.lazy(this.authSessionManagerProvider), DoubleCheck.lazy(this.intentFactoryProvider), DoubleCheck.lazy(this.settingsNavigatorProvider), DoubleCheck.lazy(this.settingsNavigatorFactoryProvider), DoubleCheck.lazy(this.consentManagerProvider), DoubleCheck.lazy(this.attributeProvider), DoubleCheck.lazy(this.cacheManagerProvider), DoubleCheck.lazy(this.globalSettingsProvider), DoubleCheck.lazy(this.eventTrackerProvider), DoubleCheck.lazy(this.menuDataManagerProvider), DoubleCheck.lazy(this.menuScreenFactoryProvider), DoubleCheck.lazy(this.appUpdateRepositoryProvider), DoubleCheck.lazy(this.environmentProvider), DoubleCheck.lazy(this.deepLinkCheckerProvider), DoubleCheck.lazy(this.appUpdateHolderProvider), DoubleCheck.lazy(this.corePreferencesProvider), DoubleCheck.lazy(this.apiMonitoringProvider), DoubleCheck.lazy(this.centralLoggingSettingsProvider), this.cmsSettingsProvider.get(), this.languageSettingsProvider.get(), this.launcherSettingsProvider.get(), this.shortcutHelperProvider.get(), this.languageChangeNotifierProvider.get(), this.menuSettingsProvider.get(), this.menuItemMapperProvider.get(), DoubleCheck.lazy(this.liveChatServiceProvider), DoubleCheck.lazy(this.homeGatewayCmsSettingsProvider), this.analyticsTrackerProvider.get(), DoubleCheck.lazy(this.coreStorageProvider), this.settingCmsSettingsProvider.get(), this.consentSettingsProvider.get(), DoubleCheck.lazy(this.helpAndSupportSettingsProvider), DoubleCheck.lazy(this.authSettingsProvider));
        if (globalMaintenanceInteractor != null) {
            return globalMaintenanceInteractor;
        }
        // A null from provideInFlightViewHelper breaks the non-nullable @Provides contract, so it
        // is turned into an immediate NullPointerException instead of being returned.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

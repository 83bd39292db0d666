package app.ui;

import android.app.Application;
import android.content.Context;
import com.google.gson.Gson;
import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.cmsinterface.IConfigWorkManager;
import com.meldalio.oneapp.commons.mqtt.usage.monitoring.BrokerApiMonitoring;
import com.meldalio.oneapp.commons.mqtt.usage.monitoring.IApiMonitoring;
import com.meldalio.oneapp.commons.mqtt.utils.ICloak;
import com.meldalio.oneapp.core.components.barcodescanner.BarcodeScannerListItemView;
import com.meldalio.oneapp.core.components.cmsform.CmsFormView;
import com.meldalio.oneapp.core.components.codebasederror.CodeBasedErrorScreen;
import com.meldalio.oneapp.core.components.contextualhelp.ContextualHelpFragment;
import com.meldalio.oneapp.core.components.contextualhelp.helpscreen.ContextualHelpScreenFragment;
import com.meldalio.oneapp.core.components.debugview.DebuggerFragment;
import com.meldalio.oneapp.core.components.genericerror.defaults.DefaultsErrorActivity;
import com.meldalio.oneapp.core.components.genericerror.major.MajorErrorActivity;
import com.meldalio.oneapp.core.components.genericerror.minor.MinorErrorActivity;
import com.meldalio.oneapp.core.components.genericerror.soft.SoftErrorActivity;
import com.meldalio.oneapp.core.components.nointerneterror.NoInternetErrorActivity;
import com.meldalio.oneapp.core.components.notimplemented.NotImplementedActivity;
import com.meldalio.oneapp.core.components.notimplemented.NotImplementedFragment;
import com.meldalio.oneapp.core.components.serviceunavailable.ServiceUnavailableActivity;
import com.meldalio.oneapp.core.components.unauthorisederror.UnAuthorisedErrorActivity;
import com.meldalio.oneapp.core.components.unauthorisederror.UnAuthorisedErrorView;
import com.meldalio.oneapp.core.components.unknownerror.UnknownErrorActivity;
import com.meldalio.oneapp.core.components.webview.AppWebViewActivity;
import com.meldalio.oneapp.core.data.cms.ICentralLoggingSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IMqttSettingsProvider;
import com.meldalio.oneapp.core.di.CoreModule;
import com.meldalio.oneapp.core.inappdialogs.rating.RatingDialog;
import com.meldalio.oneapp.core.inappdialogs.rating.views.Star;
import com.meldalio.oneapp.core.pushnotification.FireBaseMessagingListenerService;
import com.meldalio.oneapp.core.pushnotification.HmsPushListenerService;
import com.meldalio.oneapp.core.utils.DownloadStateManager;
import com.meldalio.oneapp.core.utils.referrer.AppInstallReferrer;
import com.meldalio.oneapp.core.utils.sms.SmsReceiver;
import com.meldalio.oneapp.core.widgets.AddonVisualizationView;
import com.meldalio.oneapp.core.widgets.AppAmountEditText;
import com.meldalio.oneapp.core.widgets.AppBarChart;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.AppSwipeRefreshLayout;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.core.widgets.CtaActionButton;
import com.meldalio.oneapp.core.widgets.OADatePicker;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.adapters.cardlist.BaseCardListAdapter;
import com.meldalio.oneapp.core.widgets.adapters.cardlist.ContactListItemView;
import com.meldalio.oneapp.core.widgets.adapters.cardlist.ErrorListItemView;
import com.meldalio.oneapp.core.widgets.servicechipview.AppServiceChipTextView;
import com.meldalio.oneapp.core.widgets.snackbar.AppSnackbar;
import com.meldalio.oneapp.core.widgets.toolbar.ServiceDetailsToolbar;
import com.meldalio.oneapp.dashboard.dashboard.DashboardFragment;
import com.meldalio.oneapp.dashboard.dashboard.adsense.AdSenseAdapter;
import com.meldalio.oneapp.dashboard.dashboard.appupdate.AppUpdateInfoDialogFragment;
import com.meldalio.oneapp.deeplink.DeepLinkActivity;
import com.meldalio.oneapp.deeplink.homegateway.HgwDeepLinkActivity;
import com.meldalio.oneapp.di.AppModule;
import com.meldalio.oneapp.eshop.webshop.EShopActivity;
import com.meldalio.oneapp.helpandsupportinterface.IHelpAndSupportBuilder;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.livechat.components.imageviewer.pagerview.PagerViewFragment;
import com.meldalio.oneapp.livechat.components.livechat.livepersonchat.livepersoneventsreceiver.LivePersonEventsReceiver;
import com.meldalio.oneapp.notification.components.notificationslist.elements.FilterCardView;
import com.meldalio.oneapp.notification.components.notificationslist.elements.NotificationListItemView;
import com.meldalio.oneapp.notification.components.notificationslist.elements.ShipmentOrderListItemView;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.util.Collections;
import javax.inject.Provider;
import okhttp3.CacheManager;

/**
 * The app's dependency-injection component: made once per start by the application
 * ({@code AppComponentBuilder.builder().appModule(new AppModule(app)).build()}), kept in
 * ComponentProvider, and cast by the screens to the injector interface they need. Each binding is
 * made on first use and then kept (a singleton of the component; presenters and adapters are new per
 * use), from the modules, the @Inject constructors and the classes the bindings name; the inject
 * methods fill the targets' injected fields, through their MembersInjector classes where the fields
 * aren't reachable from here.
 * <p>
 * Written by /work/tools/gencomp.py from the injector interfaces and the classes in the build: it
 * implements the interfaces whose screens compile, and the others' methods whose targets do.
 */
public final class AppComponentBuilder implements Injectable, Cacheable, Refreshable, DashboardComponent, CoreComponent, Sessionable, Routable, Billable, EShopHost, Exportable {

    private final AppModule appModule;

    private Provider<Context> contextProvider;
    private Provider<Environment> environmentProvider;
    private Provider<CoreModule> coreModuleProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Preferences> preferencesProvider;
    private Provider<SessionCookies> sessionCookiesProvider;
    private Provider<ConsentConfigProvider.ConsentConfig> consentConfigProvider;
    private Provider<LoginService> loginServiceProvider;
    private Provider<SsoService> ssoServiceProvider;
    private Provider<InstallationUtil> installationUtilProvider;
    private Provider<AuthSessionManagerImpl> authSessionManagerImplProvider;
    private Provider<TokenStore> tokenStoreProvider;
    private Provider<CmsApi> cmsApiProvider;
    private Provider<CmsDataManagerImpl> cmsDataManagerImplProvider;
    private Provider<IHelpAndSupportSettingsProvider> iHelpAndSupportSettingsProviderProvider;
    private Provider<IGlobalSettingsProvider> iGlobalSettingsProviderProvider;
    private Provider<AppUpdateHolder> appUpdateHolderProvider;
    private Provider<WhitelistChecker> whitelistCheckerProvider;
    private Provider<AppConfigProvider> appConfigProviderProvider;
    private Provider<MessageQueue> messageQueueProvider;
    private Provider<CorePreferences> corePreferencesProvider;
    private Provider<MessageStream> messageStreamProvider;
    private Provider<NetworkInfo> networkInfoProvider;
    private Provider<Application> applicationProvider;
    private Provider<AppConfig2> appConfig2Provider;
    private Provider<Sha256Hasher> sha256HasherProvider;
    private Provider<ICloak> iCloakProvider;
    private Provider<ICmsDataManager> iCmsDataManagerProvider;
    private Provider<BrokerApiMonitoring> brokerApiMonitoringProvider;
    private Provider<IApiMonitoring> iApiMonitoringProvider;
    private Provider<IMqttSettingsProvider> iMqttSettingsProviderProvider;
    private Provider<ICentralLoggingSettingsProvider> iCentralLoggingSettingsProviderProvider;
    private Provider<AnalyticsLogger2> analyticsLogger2Provider;
    private Provider<HashProfileUtil> hashProfileUtilProvider;
    private Provider<ServiceClient> serviceClientProvider;
    private Provider<AuthSessionManager> authSessionManagerProvider;
    private Provider<RequestStreams> requestStreamsProvider;
    private Provider<ActivityStackTracker> activityStackTrackerProvider;
    private Provider<ChatNavigator> chatNavigatorProvider;
    private Provider<PreferenceStore> preferenceStoreProvider;
    private Provider<ChatPreferences> chatPreferencesProvider;
    private Provider<LivePersonEventsReceiver> livePersonEventsReceiverProvider;
    private Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider;

    private AppComponentBuilder(Builder builder) {
        this.appModule = builder.appModule;
        contextProvider = DoubleCheck.provider(() -> appModule.provideContext());
        environmentProvider = DoubleCheck.provider(() -> new Environment(contextProvider.get()));
        coreModuleProvider = DoubleCheck.provider(() -> new CoreModule());
        cacheManagerProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createCacheManager(contextProvider.get()));
        gsonProvider = DoubleCheck.provider(() -> new Gson());
        preferencesProvider = DoubleCheck.provider(() -> new Preferences(contextProvider.get().getSharedPreferences(
                contextProvider.get().getPackageName() + "_preferences", Context.MODE_PRIVATE)));
        sessionCookiesProvider = DoubleCheck.provider(() -> new SessionCookies(preferencesProvider.get()));
        consentConfigProvider = DoubleCheck.provider(() -> new ConsentConfigProvider.ConsentConfig(cacheManagerProvider.get(), gsonProvider.get(), DoubleCheck.lazy(tokenStoreProvider)));
        loginServiceProvider = DoubleCheck.provider(() -> new LoginService(environmentProvider.get(), consentConfigProvider.get(), sessionCookiesProvider.get()));
        ssoServiceProvider = DoubleCheck.provider(() -> new SsoService(environmentProvider.get(), consentConfigProvider.get(), sessionCookiesProvider.get()));
        installationUtilProvider = DoubleCheck.provider(() -> new InstallationUtil(contextProvider.get()));
        authSessionManagerImplProvider = DoubleCheck.provider(() -> new AuthSessionManagerImpl(preferencesProvider.get(), DoubleCheck.lazy(loginServiceProvider), DoubleCheck.lazy(ssoServiceProvider), installationUtilProvider.get()));
        tokenStoreProvider = () -> authSessionManagerImplProvider.get();
        cmsApiProvider = DoubleCheck.provider(() -> new CmsApi(environmentProvider.get(), consentConfigProvider.get()));
        cmsDataManagerImplProvider = DoubleCheck.provider(() -> new CmsDataManagerImpl(DoubleCheck.lazy(cmsApiProvider), preferencesProvider.get(), gsonProvider.get()));
        iHelpAndSupportSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        iGlobalSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        appUpdateHolderProvider = DoubleCheck.provider(() -> new AppUpdateHolder());
        whitelistCheckerProvider = DoubleCheck.provider(() -> new WhitelistChecker(iGlobalSettingsProviderProvider.get()));
        appConfigProviderProvider = DoubleCheck.provider(() -> new AppConfigProvider(preferencesProvider.get(), gsonProvider.get()));
        messageQueueProvider = DoubleCheck.provider(() -> new MessageQueue());
        corePreferencesProvider = DoubleCheck.provider(() -> new CorePreferences(preferencesProvider.get()));
        messageStreamProvider = DoubleCheck.provider(() -> new MessageStream());
        networkInfoProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createNetworkInfo(contextProvider.get()));
        applicationProvider = DoubleCheck.provider(() -> appModule.provideApplication());
        appConfig2Provider = DoubleCheck.provider(() -> coreModuleProvider.get().createAppConfig2());
        sha256HasherProvider = DoubleCheck.provider(() -> appModule.provideSha256Hasher(appConfig2Provider.get()));
        iCloakProvider = DoubleCheck.provider(() -> appModule.provideCloak(applicationProvider.get(), sha256HasherProvider.get()));
        iCmsDataManagerProvider = () -> cmsDataManagerImplProvider.get();
        brokerApiMonitoringProvider = DoubleCheck.provider(() -> new BrokerApiMonitoring());
        iApiMonitoringProvider = () -> brokerApiMonitoringProvider.get();
        iMqttSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        iCentralLoggingSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        analyticsLogger2Provider = DoubleCheck.provider(() -> new AnalyticsLogger2(preferencesProvider.get(), environmentProvider.get().getBuildType()));
        hashProfileUtilProvider = DoubleCheck.provider(() -> new HashProfileUtil());
        serviceClientProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createServiceClient(DoubleCheck.lazy(iApiMonitoringProvider), DoubleCheck.lazy(iMqttSettingsProviderProvider), DoubleCheck.lazy(iCentralLoggingSettingsProviderProvider), DoubleCheck.lazy(analyticsLogger2Provider), DoubleCheck.lazy(corePreferencesProvider), hashProfileUtilProvider.get()));
        authSessionManagerProvider = () -> authSessionManagerImplProvider.get();
        requestStreamsProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createRequestStreams());
        activityStackTrackerProvider = DoubleCheck.provider(() -> new ActivityStackTracker());
        chatNavigatorProvider = DoubleCheck.provider(() -> new ChatNavigator());
        preferenceStoreProvider = () -> preferencesProvider.get();
        chatPreferencesProvider = DoubleCheck.provider(() -> new ChatPreferences(preferenceStoreProvider.get()));
        livePersonEventsReceiverProvider = DoubleCheck.provider(() -> new LivePersonEventsReceiver());
        delegatingWorkerFactoryProvider = DoubleCheck.provider(() -> new DelegatingWorkerFactory(Collections.emptyMap()));
    }

    public static Builder builder() {
        return new Builder();
    }


    public IHelpAndSupportBuilder getBuilder2() {
        // unresolved: IHelpAndSupportBuilder (no implementation in the build)
        throw new UnsupportedOperationException("getBuilder2: no binding for IHelpAndSupportBuilder");
    }

    public IntentFactory getRouter2() {
        // unresolved: IntentFactory (no implementation in the build)
        throw new UnsupportedOperationException("getRouter2: no binding for IntentFactory");
    }

    public IHelpAndSupportSettingsProvider getSettingsProvider() {
        return iHelpAndSupportSettingsProviderProvider.get();
    }

    public SettingsNavigator getRouter4() {
        // unresolved: SettingsNavigator (no implementation in the build)
        throw new UnsupportedOperationException("getRouter4: no binding for SettingsNavigator");
    }

    public void inject(AppLog instance) {
    }

    @Override
    public void inject(FilterCardView instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
    }

    @Override
    public void inject(NotificationListItemView instance) {
        // not injected: DateFormatUtil mDateFormatUtil (DateFormatUtil: constructor needs app.ui.Translator)
    }

    @Override
    public void inject(ShipmentOrderListItemView instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        // not injected: DateFormatUtil mDateFormatUtil (DateFormatUtil: constructor needs app.ui.Translator)
    }

    @Override
    public void injectAdSenseAdapter(AdSenseAdapter instance) {
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
    }

    @Override
    public void injectAppUpdateDialog(AppUpdateInfoDialogFragment instance) {
        // not injected: Lazy<EventTracker> mLazyLoadAnalyticsUtil (EventTracker: no implementation in the build)
        instance.mAppUpdateHolder = appUpdateHolderProvider.get();
    }

    @Override
    public void injectDashboardFragment(DashboardFragment instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        // not injected: Lazy<EventTracker> mLazyLoadAnalyticsUtil (EventTracker: no implementation in the build)
        // not injected: WidgetProvider mWidgetProvider (WidgetProvider: no implementation in the build)
    }

    @Override
    public CacheManager getCacheManager() {
        return cacheManagerProvider.get();
    }

    @Override
    public Lazy<CryptoHelper> getCipherTool() {
        // unresolved: CryptoHelper (a qualified binding (@Named(CoreCipherTool)): none in the modules; add it to HAND)
        throw new UnsupportedOperationException("getCipherTool: no binding for CryptoHelper");
    }

    @Override
    public Lazy<ICloak> getCloak() {
        return DoubleCheck.lazy(iCloakProvider);
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public Environment getDataStore() {
        return environmentProvider.get();
    }

    @Override
    public Environment getEnvironment() {
        return environmentProvider.get();
    }

    @Override
    public IGlobalSettingsProvider getGlobalSettingsProvider() {
        return iGlobalSettingsProviderProvider.get();
    }

    @Override
    public Gson getGson() {
        return gsonProvider.get();
    }

    @Override
    public Lazy<EventTracker> getLazyClient() {
        // unresolved: EventTracker (no implementation in the build)
        throw new UnsupportedOperationException("getLazyClient: no binding for EventTracker");
    }

    @Override
    public Lazy<ICmsDataManager> getLazyCmsDataManager() {
        return DoubleCheck.lazy(iCmsDataManagerProvider);
    }

    @Override
    public Lazy<ServiceClient> getLazyNavigator() {
        return DoubleCheck.lazy(serviceClientProvider);
    }

    @Override
    public Lazy<EventTracker> getLazyRemoteSettings() {
        // unresolved: EventTracker (no implementation in the build)
        throw new UnsupportedOperationException("getLazyRemoteSettings: no binding for EventTracker");
    }

    @Override
    public Lazy<StorageService> getLazyStorage() {
        // unresolved: StorageService (no implementation in the build)
        throw new UnsupportedOperationException("getLazyStorage: no binding for StorageService");
    }

    @Override
    public Lazy<TokenManager> getLazyTokenManager() {
        // unresolved: TokenManager (no implementation in the build)
        throw new UnsupportedOperationException("getLazyTokenManager: no binding for TokenManager");
    }

    @Override
    public Lazy<AuthSessionManager> getLazyUserData() {
        return DoubleCheck.lazy(authSessionManagerProvider);
    }

    @Override
    public AuthSessionManager getLocalizer() {
        return authSessionManagerProvider.get();
    }

    @Override
    public NetworkInfo getNetworkInfo() {
        return networkInfoProvider.get();
    }

    @Override
    public AppUpdateHolder getPreferences() {
        return appUpdateHolderProvider.get();
    }

    @Override
    public MessageQueue getRequestFactory() {
        return messageQueueProvider.get();
    }

    @Override
    public InstallationUtil getSessionManager() {
        return installationUtilProvider.get();
    }

    @Override
    public RequestStreams getSessionStore() {
        return requestStreamsProvider.get();
    }

    @Override
    public ActivityStackTracker getTracker() {
        return activityStackTrackerProvider.get();
    }

    @Override
    public Translator getTranslator() {
        // unresolved: Translator (constructor needs app.ui.Translator$LanguageSettings)
        throw new UnsupportedOperationException("getTranslator: no binding for Translator");
    }

    @Override
    public void inject(BarcodeScannerListItemView instance) {
    }

    @Override
    public void inject(CmsFormView instance) {
    }

    @Override
    public void inject(CodeBasedErrorScreen instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: no implementation in the build)
        instance.setMAlertManager(messageQueueProvider.get());
        // not injected: ScreenFactory mCoreBuilder (ScreenFactory: app.ui.AuthErrorInfo)
    }

    @Override
    public void inject(ContextualHelpFragment instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        // not injected: Lazy<EventTracker> mLazyLoadAnalyticsUtil (EventTracker: no implementation in the build)
        // not injected: ContextualHelpAnalytics mAnalytics (ContextualHelpAnalytics: constructor needs app.ui.EventTracker)
        // not injected: ScreenFactory mScreenFactory (ScreenFactory: app.ui.AuthErrorInfo)
    }

    @Override
    public void inject(ContextualHelpScreenFragment instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        // not injected: Lazy<EventTracker> mLazyLoadAnalyticsUtil (EventTracker: no implementation in the build)
    }

    @Override
    public void inject(DebuggerFragment instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        // not injected: Lazy<EventTracker> mLazyLoadAnalyticsUtil (EventTracker: no implementation in the build)
        instance.mEnvironment = environmentProvider.get();
    }

    @Override
    public void inject(DefaultsErrorActivity instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: no implementation in the build)
        instance.setMAlertManager(messageQueueProvider.get());
        // not injected: ScreenFactory mCoreBuilder (ScreenFactory: app.ui.AuthErrorInfo)
    }

    @Override
    public void inject(MajorErrorActivity instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: no implementation in the build)
        instance.setMAlertManager(messageQueueProvider.get());
        // not injected: ScreenFactory mCoreBuilder (ScreenFactory: app.ui.AuthErrorInfo)
    }

    @Override
    public void inject(MinorErrorActivity instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: no implementation in the build)
        instance.setMAlertManager(messageQueueProvider.get());
        // not injected: ScreenFactory mCoreBuilder (ScreenFactory: app.ui.AuthErrorInfo)
    }

    @Override
    public void inject(SoftErrorActivity instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: no implementation in the build)
        instance.setMAlertManager(messageQueueProvider.get());
        // not injected: ScreenFactory mCoreBuilder (ScreenFactory: app.ui.AuthErrorInfo)
    }

    @Override
    public void inject(NoInternetErrorActivity instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: no implementation in the build)
        instance.setMAlertManager(messageQueueProvider.get());
        // not injected: ScreenFactory mCoreBuilder (ScreenFactory: app.ui.AuthErrorInfo)
    }

    @Override
    public void inject(NotImplementedActivity instance) {
    }

    @Override
    public void inject(NotImplementedFragment instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        // not injected: Lazy<EventTracker> mLazyLoadAnalyticsUtil (EventTracker: no implementation in the build)
    }

    @Override
    public void inject(ServiceUnavailableActivity instance) {
    }

    @Override
    public void inject(UnAuthorisedErrorActivity instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: no implementation in the build)
        instance.setMAlertManager(messageQueueProvider.get());
    }

    @Override
    public void inject(UnAuthorisedErrorView instance) {
    }

    @Override
    public void inject(UnknownErrorActivity instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: no implementation in the build)
        instance.setMAlertManager(messageQueueProvider.get());
        // not injected: ScreenFactory mCoreBuilder (ScreenFactory: app.ui.AuthErrorInfo)
    }

    @Override
    public void inject(AppWebViewActivity instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: no implementation in the build)
        instance.setMAlertManager(messageQueueProvider.get());
        instance.sessionVariables = appUpdateHolderProvider.get();
        // not injected: ScreenFactory mBuilder (ScreenFactory: app.ui.AuthErrorInfo)
        instance.mGson = gsonProvider.get();
        // not injected: EventTracker mAnalyticsUtil (EventTracker: no implementation in the build)
    }

    @Override
    public void inject(RatingDialog instance) {
        // not injected: EventTracker mAnalyticsUtil (EventTracker: no implementation in the build)
    }

    @Override
    public void inject(Star instance) {
    }

    @Override
    public void inject(FireBaseMessagingListenerService instance) {
        // not injected: IConfigWorkManager mConfigWorkManager (IConfigWorkManager: no implementation in the build)
        instance.mEnvironment = environmentProvider.get();
    }

    @Override
    public void inject(HmsPushListenerService instance) {
    }

    @Override
    public void inject(DownloadStateManager instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
    }

    @Override
    public void inject(AppInstallReferrer instance) {
        instance.corePreferences = DoubleCheck.lazy(corePreferencesProvider);
    }

    @Override
    public void inject(SmsReceiver instance) {
        instance.mSmsReceiverSubject = messageStreamProvider.get();
        instance.environment = environmentProvider.get();
    }

    @Override
    public void inject(AddonVisualizationView instance) {
    }

    @Override
    public void inject(AppAmountEditText instance) {
    }

    @Override
    public void inject(AppBarChart instance) {
    }

    @Override
    public void inject(AppProgressBar instance) {
    }

    @Override
    public void inject(AppSwipeRefreshLayout instance) {
    }

    @Override
    public void inject(ContactDisplayView instance) {
    }

    @Override
    public void inject(CtaActionButton instance) {
    }

    @Override
    public void inject(OADatePicker instance) {
        // not injected: DateFormatUtil mDateFormatUtil (DateFormatUtil: constructor needs app.ui.Translator)
    }

    @Override
    public void inject(SubmitButton instance) {
    }

    @Override
    public void inject(BaseCardListAdapter instance) {
    }

    @Override
    public void inject(ContactListItemView instance) {
    }

    @Override
    public void inject(AppServiceChipTextView instance) {
    }

    @Override
    public void inject(AppSnackbar instance) {
    }

    @Override
    public void inject(ServiceDetailsToolbar instance) {
    }

    public IntentFactory getIntentFactory() {
        // unresolved: IntentFactory (no implementation in the build)
        throw new UnsupportedOperationException("getIntentFactory: no binding for IntentFactory");
    }

    public IntentProvider getIntentProvider() {
        // unresolved: IntentProvider (no implementation in the build)
        throw new UnsupportedOperationException("getIntentProvider: no binding for IntentProvider");
    }

    public ScreenFactory getScreenFactory() {
        // unresolved: ScreenFactory (app.ui.AuthErrorInfo)
        throw new UnsupportedOperationException("getScreenFactory: no binding for ScreenFactory");
    }

    public void inject(ErrorListItemView instance) {
    }

    public IHomeGatewayBuilder getBuilder() {
        // unresolved: IHomeGatewayBuilder (no implementation in the build)
        throw new UnsupportedOperationException("getBuilder: no binding for IHomeGatewayBuilder");
    }

    @Override
    public ChatPreferences getChatPreferences() {
        return chatPreferencesProvider.get();
    }

    @Override
    public LivePersonEventsReceiver getEventsReceiver() {
        return livePersonEventsReceiverProvider.get();
    }

    @Override
    public NotificationHelper getNotificationHelper() {
        // unresolved: NotificationHelper (constructor needs app.ui.Translator)
        throw new UnsupportedOperationException("getNotificationHelper: no binding for NotificationHelper");
    }

    @Override
    public void inject(PagerViewFragment instance) {
        // not injected: Translator mLanguageService (Translator: constructor needs app.ui.Translator$LanguageSettings)
        // not injected: Lazy<EventTracker> mLazyLoadAnalyticsUtil (EventTracker: no implementation in the build)
        instance.mAlertManager = messageQueueProvider.get();
        instance.mLiveChatBuilder = chatNavigatorProvider.get();
    }

    @Override
    public void bind(EShopActivity instance) {
    }

    @Override
    public EShopIntentFactory getRouter() {
        // unresolved: EShopIntentFactory (constructor needs com.meldalio.oneapp.serviceinterface.data.IServiceModelStream)
        throw new UnsupportedOperationException("getRouter: no binding for EShopIntentFactory");
    }

    public DelegatingWorkerFactory getDataComponent() {
        return delegatingWorkerFactoryProvider.get();
    }

    public IntentProvider getLaunchIntentProvider() {
        // unresolved: IntentProvider (no implementation in the build)
        throw new UnsupportedOperationException("getLaunchIntentProvider: no binding for IntentProvider");
    }

    public EventTracker getPreferences2() {
        // unresolved: EventTracker (no implementation in the build)
        throw new UnsupportedOperationException("getPreferences2: no binding for EventTracker");
    }

    public ActivityStackTracker getSessionManager2() {
        return activityStackTrackerProvider.get();
    }

    public MqttConnectionSetup getSettings() {
        // unresolved: MqttConnectionSetup (constructor needs com.meldalio.oneapp.commons.mqtt.core.IMqttConnection)
        throw new UnsupportedOperationException("getSettings: no binding for MqttConnectionSetup");
    }

    public void injectDeepLink(DeepLinkActivity instance) {
    }

    public void injectHgwDeepLink(HgwDeepLinkActivity instance) {
    }

    public void prepareDebugger() {
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        public AppComponentBuilder build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponentBuilder(this);
        }
    }
}

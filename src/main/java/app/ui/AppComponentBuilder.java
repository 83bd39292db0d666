package app.ui;

import android.app.Application;
import android.content.Context;
import com.google.gson.Gson;
import com.meldalio.oneapp.apprating.components.appratingscreen.AppRatingActivity;
import com.meldalio.oneapp.apprating.components.appratingwidget.BaseAppRatingWidget;
import com.meldalio.oneapp.apprating.components.dashboard.AppRatingCardAdapter;
import com.meldalio.oneapp.apprating.components.userfeedback.UserFeedbackActivity;
import com.meldalio.oneapp.apprating.components.userfeedbacksuccess.UserFeedbackSuccessActivity;
import com.meldalio.oneapp.apprating.di.AppRatingModule;
import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder;
import com.meldalio.oneapp.appratinginterface.cms.IAppRatingSettingsProvider;
import com.meldalio.oneapp.auth.components.additionalcredentials.AdditionalCredentialsActivity;
import com.meldalio.oneapp.auth.components.greenfield.onboarding.OnboardingFragment;
import com.meldalio.oneapp.auth.components.landingScreen.LandingActivity;
import com.meldalio.oneapp.auth.components.login.LoginFragment;
import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;
import com.meldalio.oneapp.billing.components.subscriptionswidget.SubscriptionsWidgetView;
import com.meldalio.oneapp.billing.components.unpaidbilllistitem.UnpaidBillListItem;
import com.meldalio.oneapp.billing.components.unpaidbillswidget.UnpaidBillsWidget;
import com.meldalio.oneapp.cmsinterface.IAnalyticsSettings;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.cmsinterface.ICmsSettingsProvider;
import com.meldalio.oneapp.cmsinterface.IConfigWorkManager;
import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.commons.mqtt.core.BrokerConnection;
import com.meldalio.oneapp.commons.mqtt.core.BrokerResourceStore;
import com.meldalio.oneapp.commons.mqtt.core.IMqttConnection;
import com.meldalio.oneapp.commons.mqtt.usage.analytics.IAnalytics;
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
import com.meldalio.oneapp.core.data.cms.IEventTrackingSettingsProvider;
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
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.SupportTicketDetailActivity;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.editContact.EditContactFragment;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.notificationChannel.NotificationChannelFragment;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketList.SupportTicketListActivity;
import com.meldalio.oneapp.helpandsupport.components.TicketCloseSuccess.TicketCloseSuccessActivity;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.FunctionCardListItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.LandingScreenTicket.LandingScreenTicketItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.SearchHelpAndSupportCardListItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.SearchResultCountListItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.SearchResultEmptyListItemView;
import com.meldalio.oneapp.helpandsupport.components.cardlistitem.TicketItemView;
import com.meldalio.oneapp.helpandsupport.components.content.view.HelpAndSupportLandingFragment;
import com.meldalio.oneapp.helpandsupport.components.content.view.HelpAndSupportSubCategoryActivity;
import com.meldalio.oneapp.helpandsupport.components.resolutioncustomcontent.ResolutionCustomContentActivity;
import com.meldalio.oneapp.helpandsupport.components.servicelisthost.ServiceListHostFragment;
import com.meldalio.oneapp.helpandsupport.components.supportform.SupportFormFragment;
import com.meldalio.oneapp.helpandsupport.di.HelpAndSupportModule;
import com.meldalio.oneapp.helpandsupport.widgets.TicketHistoryItemView;
import com.meldalio.oneapp.helpandsupportinterface.IHelpAndSupportBuilder;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.inflight.components.AirPlaneModeReceiver;
import com.meldalio.oneapp.inflight.components.NotificationReceiver;
import com.meldalio.oneapp.inflight.components.manageinflight.ManageInFlightActivity;
import com.meldalio.oneapp.inflight.components.service.InFlightConnectivityService;
import com.meldalio.oneapp.inflight.di.InFlightModule;
import com.meldalio.oneapp.livechat.components.imageviewer.pagerview.PagerViewFragment;
import com.meldalio.oneapp.livechat.components.livechat.livepersonchat.livepersoneventsreceiver.LivePersonEventsReceiver;
import com.meldalio.oneapp.notification.components.notificationslist.elements.FilterCardView;
import com.meldalio.oneapp.notification.components.notificationslist.elements.NotificationListItemView;
import com.meldalio.oneapp.notification.components.notificationslist.elements.ShipmentOrderListItemView;
import com.meldalio.oneapp.payment.components.juvoloancard.JuvoLoanMethodView;
import com.meldalio.oneapp.payment.components.juvoloanlistitem.JuvoLoanListItemView;
import com.meldalio.oneapp.payment.components.lastpaymentmethodcard.LastPaymentMethodView;
import com.meldalio.oneapp.payment.components.paybill.orderitem.BillItemView;
import com.meldalio.oneapp.payment.components.paybylinkemailcard.PayByLinkEmailCardView;
import com.meldalio.oneapp.payment.components.topupsummarycard.TopupSummaryCard;
import com.meldalio.oneapp.screenlock.components.managefingerprintwidget.ManageFingerprintWidget;
import com.meldalio.oneapp.screenlock.components.managepinwidget.ManagePinWidget;
import com.meldalio.oneapp.screenlock.components.managescreenlock.ManageScreenLockActivity;
import com.meldalio.oneapp.screenlock.components.screenlock.ScreenLockFragment;
import com.meldalio.oneapp.screenlock.components.screenlockverification.ScreenLockVerificationActivity;
import com.meldalio.oneapp.screenlock.components.screenlockwidget.fingerprint.FingerprintWidget;
import com.meldalio.oneapp.screenlock.components.screenlockwidget.pin.PinWidget;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import java.security.GeneralSecurityException;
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
public final class AppComponentBuilder implements Navigable, Injectable, HelpAndSupportComponent, Cacheable, Refreshable, DashboardComponent, CoreComponent, Configurable, Sessionable, Routable, Measurable, AppRatingInjector, Billable, EShopHost, InFlightComponent, Exportable, Injector, ScreenLockComponent, ScreenLockBuilderProvider {

    private final AppModule appModule;

    private Provider<CoreModule> coreModuleProvider;
    private Provider<Context> contextProvider;
    private Provider<Environment> environmentProvider;
    private Provider<BrokerResourceStore> brokerResourceStoreProvider;
    private Provider<MqttResourceHandler> mqttResourceHandlerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<IAnalytics> iAnalyticsProvider;
    private Provider<InstallationUtil> installationUtilProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Preferences> preferencesProvider;
    private Provider<SessionCookies> sessionCookiesProvider;
    private Provider<ConsentConfigProvider.ConsentConfig> consentConfigProvider;
    private Provider<LoginService> loginServiceProvider;
    private Provider<SsoService> ssoServiceProvider;
    private Provider<AuthSessionManagerImpl> authSessionManagerImplProvider;
    private Provider<TokenStore> tokenStoreProvider;
    private Provider<CmsApi> cmsApiProvider;
    private Provider<CmsDataManagerImpl> cmsDataManagerImplProvider;
    private Provider<IMqttSettingsProvider> iMqttSettingsProviderProvider;
    private Provider<IEventTrackingSettingsProvider> iEventTrackingSettingsProviderProvider;
    private Provider<NetworkInfo> networkInfoProvider;
    private Provider<AnalyticsLogger2> analyticsLogger2Provider;
    private Provider<CorePreferences> corePreferencesProvider;
    private Provider<AppConfigProvider> appConfigProviderProvider;
    private Provider<HashProfileUtil> hashProfileUtilProvider;
    private Provider<AnalyticsEventTracker> analyticsEventTrackerProvider;
    private Provider<AnalyticsLogger> analyticsLoggerProvider;
    private Provider<EventTracker> eventTrackerProvider;
    private Provider<IServiceCmsSettingsProvider> iServiceCmsSettingsProviderProvider;
    private Provider<ServiceConfigStore> serviceConfigStoreProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<LanguagePreferences> languagePreferencesProvider;
    private Provider<Translator.LanguageSettings> languageSettingsProvider;
    private Provider<IGlobalSettingsProvider> iGlobalSettingsProviderProvider;
    private Provider<ICmsSettingsProvider> iCmsSettingsProviderProvider;
    private Provider<LanguageChangeNotifier> languageChangeNotifierProvider;
    private Provider<Translator> translatorProvider;
    private Provider<DateFormatUtil> dateFormatUtilProvider;
    private Provider<HelpAndSupportBuilder> helpAndSupportBuilderProvider;
    private Provider<IAuthSettingsProvider> iAuthSettingsProviderProvider;
    private Provider<AppConfig2> appConfig2Provider;
    private Provider<CryptoHelper> cryptoHelperProvider;
    private Provider<PhoneNumberHelper> phoneNumberHelperProvider;
    private Provider<LanguageService> languageServiceProvider;
    private Provider<MessageQueue> messageQueueProvider;
    private Provider<IServiceModelStream> iServiceModelStreamProvider;
    private Provider<IHelpAndSupportSettingsProvider> iHelpAndSupportSettingsProviderProvider;
    private Provider<HelpAndSupportSettings> helpAndSupportSettingsProvider;
    private Provider<HelpAndSupportDataSource> helpAndSupportDataSourceProvider;
    private Provider<HelpAndSupportModule> helpAndSupportModuleProvider;
    private Provider<AdConfig> adConfigProvider;
    private Provider<ContentHolder> contentHolderProvider;
    private Provider<FlowTracker> flowTrackerProvider;
    private Provider<HelpAndSupportModelStream> helpAndSupportModelStreamProvider;
    private Provider<HelpAndSupportDataManager> helpAndSupportDataManagerProvider;
    private Provider<AppRatingModule> appRatingModuleProvider;
    private Provider<AppRatingPreferences> appRatingPreferencesProvider;
    private Provider<IAppRatingSettingsProvider> iAppRatingSettingsProviderProvider;
    private Provider<AppRatingDisplayManagerImpl> appRatingDisplayManagerImplProvider;
    private Provider<FormFactory> formFactoryProvider;
    private Provider<IHelpAndSupportBuilder> iHelpAndSupportBuilderProvider;
    private Provider<AppUpdateHolder> appUpdateHolderProvider;
    private Provider<Application> applicationProvider;
    private Provider<Sha256Hasher> sha256HasherProvider;
    private Provider<ICloak> iCloakProvider;
    private Provider<WhitelistChecker> whitelistCheckerProvider;
    private Provider<AuthErrorInfo> authErrorInfoProvider;
    private Provider<AuthNavigator> authNavigatorProvider;
    private Provider<AuthScreenNavigator> authScreenNavigatorProvider;
    private Provider<AuthSessionManager> authSessionManagerProvider;
    private Provider<ColorThemeProvider> colorThemeProviderProvider;
    private Provider<InFlightConfig> inFlightConfigProvider;
    private Provider<ICmsDataManager> iCmsDataManagerProvider;
    private Provider<ContextualHelpAnalytics> contextualHelpAnalyticsProvider;
    private Provider<ScreenFactory> screenFactoryProvider;
    private Provider<ConfigWorkManager> configWorkManagerProvider;
    private Provider<IConfigWorkManager> iConfigWorkManagerProvider;
    private Provider<MessageStream> messageStreamProvider;
    private Provider<CryptoHelper> coreCipherToolProvider;
    private Provider<BrokerConnection> brokerConnectionProvider;
    private Provider<IMqttConnection> iMqttConnectionProvider;
    private Provider<IApiMonitoring> iApiMonitoringProvider;
    private Provider<ICentralLoggingSettingsProvider> iCentralLoggingSettingsProviderProvider;
    private Provider<ServiceClient> serviceClientProvider;
    private Provider<StorageService> storageServiceProvider;
    private Provider<TokenManager> tokenManagerProvider;
    private Provider<RequestStreams> requestStreamsProvider;
    private Provider<ActivityStackTracker> activityStackTrackerProvider;
    private Provider<PaymentApiService> paymentApiServiceProvider;
    private Provider<ScreenLockManager> screenLockManagerProvider;
    private Provider<ChatNavigator> chatNavigatorProvider;
    private Provider<PreferenceStore> preferenceStoreProvider;
    private Provider<ChatPreferences> chatPreferencesProvider;
    private Provider<LivePersonEventsReceiver> livePersonEventsReceiverProvider;
    private Provider<DeviceApiService> deviceApiServiceProvider;
    private Provider<PushTokenPreferences> pushTokenPreferencesProvider;
    private Provider<IAnalyticsSettings> iAnalyticsSettingsProvider;
    private Provider<PushTokenUpdater> pushTokenUpdaterProvider;
    private Provider<PushTokenStore> pushTokenStoreProvider;
    private Provider<NotificationHelper> notificationHelperProvider;
    private Provider<InFlightModule> inFlightModuleProvider;
    private Provider<AirplaneModeDetector> airplaneModeDetectorProvider;
    private Provider<PreferencesHolder> preferencesHolderProvider;
    private Provider<ConfigWrapper> configWrapperProvider;
    private Provider<InFlightController> inFlightControllerProvider;
    private Provider<SteeringSessionStore> steeringSessionStoreProvider;
    private Provider<InFlightInteractor> inFlightInteractorProvider;
    private Provider<InFlightContracts.ViewContract<?>> viewContractProvider;
    private Provider<PermissionRequester> permissionRequesterProvider;
    private Provider<NotificationUtil> notificationUtilProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<ConsentInteractor> consentInteractorProvider;
    private Provider<NotificationConsentStore> notificationConsentStoreProvider;
    private Provider<ISettingCmsSettingsProvider> iSettingCmsSettingsProviderProvider;
    private Provider<ConsentRepository> consentRepositoryProvider;
    private Provider<ConsentService> consentServiceProvider;
    private Provider<ConsentContract3> consentContract3Provider;
    private Provider<DefaultAnalyticsLogger> defaultAnalyticsLoggerProvider;
    private Provider<MqttConnectionSetup> mqttConnectionSetupProvider;
    private Provider<DelegatingWorkerFactory> delegatingWorkerFactoryProvider;

    private AppComponentBuilder(Builder builder) {
        this.appModule = builder.appModule;
        coreModuleProvider = DoubleCheck.provider(() -> new CoreModule());
        contextProvider = DoubleCheck.provider(() -> appModule.provideContext());
        environmentProvider = DoubleCheck.provider(() -> new Environment(contextProvider.get()));
        brokerResourceStoreProvider = DoubleCheck.provider(() -> new BrokerResourceStore());
        mqttResourceHandlerProvider = () -> brokerResourceStoreProvider.get();
        gsonProvider = DoubleCheck.provider(() -> new Gson());
        iAnalyticsProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createAnalytics(environmentProvider.get(), mqttResourceHandlerProvider.get(), gsonProvider.get()));
        installationUtilProvider = DoubleCheck.provider(() -> new InstallationUtil(contextProvider.get()));
        cacheManagerProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createCacheManager(contextProvider.get()));
        preferencesProvider = DoubleCheck.provider(() -> new Preferences(contextProvider.get().getSharedPreferences(
                contextProvider.get().getPackageName() + "_preferences", Context.MODE_PRIVATE)));
        sessionCookiesProvider = DoubleCheck.provider(() -> new SessionCookies(preferencesProvider.get()));
        consentConfigProvider = DoubleCheck.provider(() -> new ConsentConfigProvider.ConsentConfig(cacheManagerProvider.get(), gsonProvider.get(), DoubleCheck.lazy(tokenStoreProvider)));
        loginServiceProvider = DoubleCheck.provider(() -> new LoginService(environmentProvider.get(), consentConfigProvider.get(), sessionCookiesProvider.get()));
        ssoServiceProvider = DoubleCheck.provider(() -> new SsoService(environmentProvider.get(), consentConfigProvider.get(), sessionCookiesProvider.get()));
        authSessionManagerImplProvider = DoubleCheck.provider(() -> new AuthSessionManagerImpl(preferencesProvider.get(), DoubleCheck.lazy(loginServiceProvider), DoubleCheck.lazy(ssoServiceProvider), installationUtilProvider.get()));
        tokenStoreProvider = () -> authSessionManagerImplProvider.get();
        cmsApiProvider = DoubleCheck.provider(() -> new CmsApi(environmentProvider.get(), consentConfigProvider.get()));
        cmsDataManagerImplProvider = DoubleCheck.provider(() -> new CmsDataManagerImpl(DoubleCheck.lazy(cmsApiProvider), preferencesProvider.get(), gsonProvider.get()));
        iMqttSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        iEventTrackingSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        networkInfoProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createNetworkInfo(contextProvider.get()));
        analyticsLogger2Provider = DoubleCheck.provider(() -> new AnalyticsLogger2(preferencesProvider.get(), environmentProvider.get().getBuildType()));
        corePreferencesProvider = DoubleCheck.provider(() -> new CorePreferences(preferencesProvider.get()));
        appConfigProviderProvider = DoubleCheck.provider(() -> new AppConfigProvider(preferencesProvider.get(), gsonProvider.get()));
        hashProfileUtilProvider = DoubleCheck.provider(() -> new HashProfileUtil());
        analyticsEventTrackerProvider = DoubleCheck.provider(() -> new AnalyticsEventTracker(iAnalyticsProvider.get(), installationUtilProvider.get(), DoubleCheck.lazy(iMqttSettingsProviderProvider), DoubleCheck.lazy(iEventTrackingSettingsProviderProvider), environmentProvider.get(), networkInfoProvider.get(), analyticsLogger2Provider.get(), DoubleCheck.lazy(corePreferencesProvider), appConfigProviderProvider.get(), hashProfileUtilProvider.get()));
        analyticsLoggerProvider = DoubleCheck.provider(() -> new AnalyticsLogger(analyticsEventTrackerProvider.get(), environmentProvider.get()));
        eventTrackerProvider = () -> analyticsLoggerProvider.get();
        iServiceCmsSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        serviceConfigStoreProvider = DoubleCheck.provider(() -> new ServiceConfigStore(environmentProvider.get(), consentConfigProvider.get()));
        analyticsTrackerProvider = DoubleCheck.provider(() -> new AnalyticsTracker(DoubleCheck.lazy(this.<CallListUseCase>unbound("CallListUseCase"))));
        languagePreferencesProvider = DoubleCheck.provider(() -> new LanguagePreferences(preferencesProvider.get(), gsonProvider.get()));
        languageSettingsProvider = () -> languagePreferencesProvider.get();
        iGlobalSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        iCmsSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        languageChangeNotifierProvider = DoubleCheck.provider(() -> new LanguageChangeNotifier());
        translatorProvider = DoubleCheck.provider(() -> new Translator(contextProvider.get(), languageSettingsProvider.get(), iGlobalSettingsProviderProvider.get(), iCmsSettingsProviderProvider.get(), environmentProvider.get(), languageChangeNotifierProvider.get()));
        dateFormatUtilProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createDateFormatUtil(translatorProvider.get()));
        helpAndSupportBuilderProvider = DoubleCheck.provider(() -> new HelpAndSupportBuilder());
        iAuthSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        appConfig2Provider = DoubleCheck.provider(() -> coreModuleProvider.get().createAppConfig2());
        cryptoHelperProvider = DoubleCheck.provider(() -> cipherTool(appConfig2Provider.get()));
        phoneNumberHelperProvider = DoubleCheck.provider(() -> new PhoneNumberHelper(environmentProvider.get().getCountryCode(),
                iAuthSettingsProviderProvider.get().getAuthSettings(), DoubleCheck.lazy(eventTrackerProvider),
                cryptoHelperProvider.get()));
        languageServiceProvider = () -> translatorProvider.get();
        messageQueueProvider = DoubleCheck.provider(() -> new MessageQueue());
        iServiceModelStreamProvider = () -> analyticsTrackerProvider.get();
        iHelpAndSupportSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        helpAndSupportSettingsProvider = DoubleCheck.provider(() -> new HelpAndSupportSettings(iHelpAndSupportSettingsProviderProvider.get()));
        helpAndSupportDataSourceProvider = DoubleCheck.provider(() -> new HelpAndSupportDataSource(environmentProvider.get(), consentConfigProvider.get()));
        helpAndSupportModuleProvider = DoubleCheck.provider(() -> new HelpAndSupportModule(environmentProvider.get(), consentConfigProvider.get()));
        adConfigProvider = DoubleCheck.provider(() -> new AdConfig());
        contentHolderProvider = DoubleCheck.provider(() -> helpAndSupportModuleProvider.get().provideContentHolder(adConfigProvider.get(), contextProvider.get(), gsonProvider.get()));
        flowTrackerProvider = DoubleCheck.provider(() -> new FlowTracker());
        helpAndSupportModelStreamProvider = DoubleCheck.provider(() -> new HelpAndSupportModelStream(DoubleCheck.lazy(helpAndSupportDataManagerProvider)));
        helpAndSupportDataManagerProvider = DoubleCheck.provider(() -> new HelpAndSupportDataManager(helpAndSupportSettingsProvider.get(), helpAndSupportDataSourceProvider.get(), contentHolderProvider.get(), helpAndSupportModelStreamProvider.get(), flowTrackerProvider.get()));
        appRatingModuleProvider = DoubleCheck.provider(() -> new AppRatingModule());
        appRatingPreferencesProvider = DoubleCheck.provider(() -> appRatingModuleProvider.get().provideAppRatingPreferences(contextProvider.get(), adConfigProvider.get()));
        iAppRatingSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        appRatingDisplayManagerImplProvider = DoubleCheck.provider(() -> appRatingModuleProvider.get().provideAppRatingDisplayManagerImpl(appRatingPreferencesProvider.get(), iAppRatingSettingsProviderProvider.get()));
        formFactoryProvider = DoubleCheck.provider(() -> helpAndSupportModuleProvider.get().provideSupportForm());
        iHelpAndSupportBuilderProvider = DoubleCheck.provider(() -> helpAndSupportModuleProvider.get().provideBuilder(helpAndSupportBuilderProvider.get()));
        appUpdateHolderProvider = DoubleCheck.provider(() -> new AppUpdateHolder());
        applicationProvider = DoubleCheck.provider(() -> appModule.provideApplication());
        sha256HasherProvider = DoubleCheck.provider(() -> appModule.provideSha256Hasher(appConfig2Provider.get()));
        iCloakProvider = DoubleCheck.provider(() -> appModule.provideCloak(applicationProvider.get(), sha256HasherProvider.get()));
        whitelistCheckerProvider = DoubleCheck.provider(() -> new WhitelistChecker(iGlobalSettingsProviderProvider.get()));
        authErrorInfoProvider = DoubleCheck.provider(() -> null);
        authNavigatorProvider = DoubleCheck.provider(() -> new AuthNavigator(DoubleCheck.lazy(this.<SettingsNavigator>unbound("SettingsNavigator")), DoubleCheck.lazy(iHelpAndSupportBuilderProvider)));
        authScreenNavigatorProvider = () -> authNavigatorProvider.get();
        authSessionManagerProvider = () -> authSessionManagerImplProvider.get();
        colorThemeProviderProvider = DoubleCheck.provider(() -> new ColorThemeProvider(DoubleCheck.lazy(appConfigProviderProvider)));
        inFlightConfigProvider = () -> cmsDataManagerImplProvider.get();
        iCmsDataManagerProvider = () -> cmsDataManagerImplProvider.get();
        contextualHelpAnalyticsProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createContextualHelpAnalytics(eventTrackerProvider.get()));
        screenFactoryProvider = DoubleCheck.provider(() -> new ScreenFactory(contextProvider.get(), whitelistCheckerProvider.get(), authErrorInfoProvider.get(), DoubleCheck.lazy(authScreenNavigatorProvider), DoubleCheck.lazy(authSessionManagerProvider), appConfigProviderProvider.get(), colorThemeProviderProvider.get(), DoubleCheck.lazy(eventTrackerProvider), translatorProvider.get(), DoubleCheck.lazy(cacheManagerProvider), DoubleCheck.lazy(inFlightConfigProvider), DoubleCheck.lazy(iGlobalSettingsProviderProvider), DoubleCheck.lazy(dateFormatUtilProvider), installationUtilProvider.get(), environmentProvider.get(), iCmsDataManagerProvider.get(), phoneNumberHelperProvider.get(), contextualHelpAnalyticsProvider.get()));
        configWorkManagerProvider = DoubleCheck.provider(() -> new ConfigWorkManager());
        iConfigWorkManagerProvider = () -> configWorkManagerProvider.get();
        messageStreamProvider = DoubleCheck.provider(() -> new MessageStream());
        coreCipherToolProvider = DoubleCheck.provider(() -> cipherTool(appConfig2Provider.get()));
        brokerConnectionProvider = DoubleCheck.provider(() -> new BrokerConnection());
        iMqttConnectionProvider = () -> brokerConnectionProvider.get();
        iApiMonitoringProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createApiMonitoring(gsonProvider.get(), environmentProvider.get(), iCloakProvider.get(), iMqttConnectionProvider.get(), mqttResourceHandlerProvider.get()));
        iCentralLoggingSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        serviceClientProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createServiceClient(DoubleCheck.lazy(iApiMonitoringProvider), DoubleCheck.lazy(iMqttSettingsProviderProvider), DoubleCheck.lazy(iCentralLoggingSettingsProviderProvider), DoubleCheck.lazy(analyticsLogger2Provider), DoubleCheck.lazy(corePreferencesProvider), hashProfileUtilProvider.get()));
        storageServiceProvider = () -> corePreferencesProvider.get();
        tokenManagerProvider = () -> authSessionManagerImplProvider.get();
        requestStreamsProvider = DoubleCheck.provider(() -> coreModuleProvider.get().createRequestStreams());
        activityStackTrackerProvider = DoubleCheck.provider(() -> new ActivityStackTracker());
        paymentApiServiceProvider = DoubleCheck.provider(() -> new PaymentApiService(environmentProvider.get(), consentConfigProvider.get()));
        screenLockManagerProvider = DoubleCheck.provider(() -> new ScreenLockManager(contextProvider.get(), preferencesProvider.get()));
        chatNavigatorProvider = DoubleCheck.provider(() -> new ChatNavigator());
        preferenceStoreProvider = () -> preferencesProvider.get();
        chatPreferencesProvider = DoubleCheck.provider(() -> new ChatPreferences(preferenceStoreProvider.get()));
        livePersonEventsReceiverProvider = DoubleCheck.provider(() -> new LivePersonEventsReceiver());
        deviceApiServiceProvider = DoubleCheck.provider(() -> new DeviceApiService(environmentProvider.get(), consentConfigProvider.get()));
        pushTokenPreferencesProvider = DoubleCheck.provider(() -> new PushTokenPreferences(preferenceStoreProvider.get()));
        iAnalyticsSettingsProvider = DoubleCheck.provider(() -> cmsDataManagerImplProvider.get().getAnalyticsSettings());
        pushTokenUpdaterProvider = DoubleCheck.provider(() -> new PushTokenUpdater(DoubleCheck.lazy(deviceApiServiceProvider), pushTokenPreferencesProvider.get(), DoubleCheck.lazy(authSessionManagerProvider), installationUtilProvider.get(), iAnalyticsSettingsProvider.get()));
        pushTokenStoreProvider = () -> pushTokenUpdaterProvider.get();
        notificationHelperProvider = DoubleCheck.provider(() -> new NotificationHelper(contextProvider.get(), translatorProvider.get(), pushTokenStoreProvider.get()));
        inFlightModuleProvider = DoubleCheck.provider(() -> new InFlightModule());
        airplaneModeDetectorProvider = DoubleCheck.provider(() -> inFlightModuleProvider.get().provideAirplaneModeDetector());
        preferencesHolderProvider = DoubleCheck.provider(() -> new PreferencesHolder(preferenceStoreProvider.get(), iCmsDataManagerProvider.get()));
        configWrapperProvider = DoubleCheck.provider(() -> new ConfigWrapper(preferenceStoreProvider.get()));
        inFlightControllerProvider = DoubleCheck.provider(() -> inFlightModuleProvider.get().provideInFlightController(contextProvider.get(), networkInfoProvider.get(), inFlightConfigProvider.get(), airplaneModeDetectorProvider.get(), preferencesHolderProvider.get(), DoubleCheck.lazy(eventTrackerProvider), configWrapperProvider.get(), iGlobalSettingsProviderProvider.get(), iCmsDataManagerProvider.get()));
        steeringSessionStoreProvider = () -> preferencesHolderProvider.get();
        inFlightInteractorProvider = DoubleCheck.provider(() -> new InFlightInteractor(inFlightControllerProvider.get(), steeringSessionStoreProvider.get()));
        viewContractProvider = () -> inFlightInteractorProvider.get();
        permissionRequesterProvider = DoubleCheck.provider(() -> new PermissionRequester());
        notificationUtilProvider = DoubleCheck.provider(() -> new NotificationUtil(contextProvider.get(), translatorProvider.get()));
        authRepositoryProvider = DoubleCheck.provider(() -> new AuthRepository(environmentProvider.get(), consentConfigProvider.get(), loginServiceProvider.get(), authSessionManagerImplProvider.get(), installationUtilProvider.get(), preferencesProvider.get()));
        consentInteractorProvider = DoubleCheck.provider(() -> new ConsentInteractor(environmentProvider.get(), consentConfigProvider.get()));
        notificationConsentStoreProvider = DoubleCheck.provider(() -> new NotificationConsentStore(preferencesProvider.get()));
        iSettingCmsSettingsProviderProvider = () -> cmsDataManagerImplProvider.get();
        consentRepositoryProvider = DoubleCheck.provider(() -> new ConsentRepository(DoubleCheck.lazy(consentServiceProvider)));
        consentServiceProvider = DoubleCheck.provider(() -> new ConsentService(consentInteractorProvider.get(), notificationConsentStoreProvider.get(), iSettingCmsSettingsProviderProvider.get(), consentRepositoryProvider.get(), analyticsLogger2Provider.get()));
        consentContract3Provider = () -> consentRepositoryProvider.get();
        defaultAnalyticsLoggerProvider = DoubleCheck.provider(() -> new DefaultAnalyticsLogger(preferencesProvider.get()));
        mqttConnectionSetupProvider = DoubleCheck.provider(() -> new MqttConnectionSetup(contextProvider.get(), iMqttConnectionProvider.get(), DoubleCheck.lazy(iMqttSettingsProviderProvider), installationUtilProvider.get(), activityStackTrackerProvider.get(), mqttResourceHandlerProvider.get(), gsonProvider.get(), tokenStoreProvider.get()));
        delegatingWorkerFactoryProvider = DoubleCheck.provider(() -> new DelegatingWorkerFactory(Collections.emptyMap()));
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * The public key of the backend's password key pair (the stand-in backend's, stubs/backend-data.json
     * "passwordPublicKey"): the sign-in encrypts the password with it, the other features their ids.
     */
    private static final String BACKEND_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAq8qa+F4YmAuZLBNAp0rIX+X+2EdyWGyaRlaDTc4GNByCJdoLTyE/X29Tbzs70q54DOZ4pbo8bri90BgZmyFVxyfWW/HRhZxozN0IiT9+5ocsMUCZcuOkoyx3Qo6B+eyK+OS/UqlpC0d+Gts+HhCLHP5hXlbskO6o7FYeFdUlKh5QhvMbhmRkd9EpShDiitcDio69uSZS+fHuhdDmtoNcvOrsT809i7k2q5SL0xI7YzYX8ytl0XM29akQjSTxeLlA6IQULb2o/VWhcD4V2l48qeZt6p2G1XchLr/IVjaiT+6rmqYvn85h1N+COkuLfbZcviDD+ejzU3s9xRQJ5w6+BQIDAQAB";

    private static CryptoHelper cipherTool(AppConfig2 config) {
        try {
            return CryptoHelper.fromPublicKey(config, BACKEND_PUBLIC_KEY);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("The backend's public key can't be read", e);
        }
    }


    /**
     * Stands for a binding the build has no class for yet: its holders are built, and only a get()
     * fails, naming the missing type.
     */
    private <T> Provider<T> unbound(String type) {
        return () -> {
            throw new IllegalStateException("No binding for " + type + " in the app component");
        };
    }

    @Override
    public void inject(SubscriptionsWidgetView instance) {
        instance.mLanguageService = translatorProvider.get();
        // not injected: IBillingBuilder mBillingBuilder (IBillingBuilder: implementation app.ui.BillingIntents: constructor needs app.ui.ProfileRepository)
    }

    @Override
    public void inject(UnpaidBillListItem instance) {
        // not injected: BillingBuilder mBuilder (BillingBuilder: implementation app.ui.BillingIntents: constructor needs app.ui.ProfileRepository)
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(UnpaidBillsWidget instance) {
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        // not injected: BillingBuilder mBuilder (BillingBuilder: implementation app.ui.BillingIntents: constructor needs app.ui.ProfileRepository)
        instance.mEnvironment = environmentProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public IHelpAndSupportBuilder getBuilder2() {
        return iHelpAndSupportBuilderProvider.get();
    }

    @Override
    public IntentFactory getRouter2() {
        // unresolved: IntentFactory (no implementation in the build)
        throw new UnsupportedOperationException("getRouter2: no binding for IntentFactory");
    }

    @Override
    public IHelpAndSupportSettingsProvider getSettingsProvider() {
        return iHelpAndSupportSettingsProviderProvider.get();
    }

    @Override
    public void inject(SupportTicketDetailActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = helpAndSupportBuilderProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(EditContactFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public void inject(NotificationChannelFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = helpAndSupportBuilderProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
        instance.mLanguageService = languageServiceProvider.get();
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(SupportTicketListActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        instance.mBuilder = helpAndSupportBuilderProvider.get();
    }

    @Override
    public void inject(TicketCloseSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(FunctionCardListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(LandingScreenTicketItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(SearchHelpAndSupportCardListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(SearchResultCountListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(SearchResultEmptyListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(TicketItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(HelpAndSupportLandingFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mModelStream = helpAndSupportModelStreamProvider.get();
        instance.mDataManager = helpAndSupportDataManagerProvider.get();
        instance.mBuilder = helpAndSupportBuilderProvider.get();
    }

    @Override
    public void inject(HelpAndSupportSubCategoryActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        instance.mDataManager = helpAndSupportDataManagerProvider.get();
        instance.mBuilder = helpAndSupportBuilderProvider.get();
        instance.mFlowTracker = flowTrackerProvider.get();
    }

    @Override
    public void inject(ResolutionCustomContentActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(ServiceListHostFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mServiceModelStream = iServiceModelStreamProvider.get();
        instance.mModelStream = helpAndSupportModelStreamProvider.get();
    }

    @Override
    public void inject(SupportFormFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mBuilder = formFactoryProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
        instance.mLanguageService = languageServiceProvider.get();
        instance.mPhoneNumberTool = phoneNumberHelperProvider.get();
    }

    @Override
    public void inject(TicketHistoryItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    public SettingsNavigator getRouter4() {
        // unresolved: SettingsNavigator (no implementation in the build)
        throw new UnsupportedOperationException("getRouter4: no binding for SettingsNavigator");
    }

    public void inject(AppLog instance) {
    }

    @Override
    public void inject(FilterCardView instance) {
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(NotificationListItemView instance) {
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(ShipmentOrderListItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void injectAdSenseAdapter(AdSenseAdapter instance) {
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
    }

    @Override
    public void injectAppUpdateDialog(AppUpdateInfoDialogFragment instance) {
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAppUpdateHolder = appUpdateHolderProvider.get();
    }

    @Override
    public void injectDashboardFragment(DashboardFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        // not injected: WidgetProvider mWidgetProvider (WidgetProvider: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
    }

    @Override
    public CacheManager getCacheManager() {
        return cacheManagerProvider.get();
    }

    @Override
    public Lazy<CryptoHelper> getCipherTool() {
        return DoubleCheck.lazy(coreCipherToolProvider);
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
        return DoubleCheck.lazy(eventTrackerProvider);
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
        return DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public Lazy<StorageService> getLazyStorage() {
        return DoubleCheck.lazy(storageServiceProvider);
    }

    @Override
    public Lazy<TokenManager> getLazyTokenManager() {
        return DoubleCheck.lazy(tokenManagerProvider);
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
        return translatorProvider.get();
    }

    @Override
    public void inject(BarcodeScannerListItemView instance) {
    }

    @Override
    public void inject(CmsFormView instance) {
    }

    @Override
    public void inject(CodeBasedErrorScreen instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(ContextualHelpFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAnalytics = contextualHelpAnalyticsProvider.get();
        instance.mScreenFactory = screenFactoryProvider.get();
    }

    @Override
    public void inject(ContextualHelpScreenFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public void inject(DebuggerFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mEnvironment = environmentProvider.get();
    }

    @Override
    public void inject(DefaultsErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(MajorErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(MinorErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(SoftErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(NoInternetErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(NotImplementedActivity instance) {
    }

    @Override
    public void inject(NotImplementedFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public void inject(ServiceUnavailableActivity instance) {
    }

    @Override
    public void inject(UnAuthorisedErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(UnAuthorisedErrorView instance) {
    }

    @Override
    public void inject(UnknownErrorActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        instance.mCoreBuilder = screenFactoryProvider.get();
    }

    @Override
    public void inject(AppWebViewActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        instance.sessionVariables = appUpdateHolderProvider.get();
        instance.mBuilder = screenFactoryProvider.get();
        instance.mGson = gsonProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
    }

    @Override
    public void inject(RatingDialog instance) {
        instance.mAnalyticsUtil = eventTrackerProvider.get();
    }

    @Override
    public void inject(Star instance) {
    }

    @Override
    public void inject(FireBaseMessagingListenerService instance) {
        instance.mConfigWorkManager = iConfigWorkManagerProvider.get();
        instance.mEnvironment = environmentProvider.get();
    }

    @Override
    public void inject(HmsPushListenerService instance) {
    }

    @Override
    public void inject(DownloadStateManager instance) {
        instance.mLanguageService = translatorProvider.get();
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
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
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
        return screenFactoryProvider.get();
    }

    public void inject(ErrorListItemView instance) {
    }

    @Override
    public void inject(BillItemView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void inject(PayByLinkEmailCardView instance) {
        // not injected: PaymentNavigator mPaymentBuilder (PaymentNavigator: no implementation in the build)
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(TopupSummaryCard instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        // not injected: PaymentNavigator mBuilder (PaymentNavigator: no implementation in the build)
        instance.mDateFormatUtil = dateFormatUtilProvider.get();
    }

    @Override
    public void injectJuvoLoanListItemView(JuvoLoanListItemView instance) {
        // not injected: PaymentAttacher mPaymentBuilder (PaymentAttacher: com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings)
    }

    @Override
    public void injectJuvoLoanMethodView(JuvoLoanMethodView instance) {
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        // not injected: PaymentAttacher paymentBuilder (PaymentAttacher: com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings)
    }

    @Override
    public void injectLastPaymentMethodView(LastPaymentMethodView instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        // not injected: PaymentAttacher paymentBuilder (PaymentAttacher: com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings)
    }

    @Override
    public void inject(ManageFingerprintWidget instance) {
    }

    @Override
    public void inject(ManagePinWidget instance) {
    }

    @Override
    public void inject(ManageScreenLockActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        instance.mLanguageService = languageServiceProvider.get();
        // not injected: ScreenLockBuilder mScreenLockBuilder (ScreenLockBuilder: implementation app.ui.ScreenLockModule2: constructor needs app.ui.IntentFactory)
    }

    @Override
    public void inject(ScreenLockFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mLanguageService = translatorProvider.get();
        // not injected: ScreenLockBuilder mScreenLockBuilder (ScreenLockBuilder: implementation app.ui.ScreenLockModule2: constructor needs app.ui.IntentFactory)
    }

    @Override
    public void inject(FingerprintWidget instance) {
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.mLanguageService = translatorProvider.get();
        // not injected: ScreenLockBuilder mBuilder (ScreenLockBuilder: implementation app.ui.ScreenLockModule2: constructor needs app.ui.IntentFactory)
    }

    @Override
    public void inject(PinWidget instance) {
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.mLanguageService = translatorProvider.get();
        // not injected: ScreenLockBuilder mBuilder (ScreenLockBuilder: implementation app.ui.ScreenLockModule2: constructor needs app.ui.IntentFactory)
    }

    @Override
    public void injectAppRatingActivity(AppRatingActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mSettingsProvider = iAppRatingSettingsProviderProvider.get();
        instance.mPreferences = appRatingPreferencesProvider.get();
        instance.mEventTracker = eventTrackerProvider.get();
    }

    @Override
    public void injectCardAdapter(AppRatingCardAdapter instance) {
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
    }

    @Override
    public void injectUserFeedbackActivity(UserFeedbackActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        // not injected: AppRatingDependencies mDependencies (AppRatingDependencies: constructor needs app.ui.UserFeedbackRepository)
        // not injected: IServicePreferences mServicePreferences (IServicePreferences: implementation app.ui.ServiceStorage: constructor needs app.ui.BaseAdLoader)
        instance.mEventTracker = eventTrackerProvider.get();
    }

    @Override
    public void injectUserFeedbackSuccessActivity(UserFeedbackSuccessActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        // not injected: AppRatingBuilder mBuilder (AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
    }

    @Override
    public void injectWidget(BaseAppRatingWidget instance) {
        // not injected: AppRatingBuilder mBuilder (AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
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
        return notificationHelperProvider.get();
    }

    @Override
    public void inject(PagerViewFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        instance.mAlertManager = messageQueueProvider.get();
        instance.mLiveChatBuilder = chatNavigatorProvider.get();
    }

    @Override
    public void bind(EShopActivity instance) {
    }

    @Override
    public EShopIntentFactory getRouter() {
        // unresolved: EShopIntentFactory (constructor needs app.ui.IntentFactory)
        throw new UnsupportedOperationException("getRouter: no binding for EShopIntentFactory");
    }

    @Override
    public void inject(InFlightCredentialsFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
    }

    @Override
    public void inject(ListenerPermissionFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        // not injected: InFlightBuilder mInFlightBuilder (InFlightBuilder: implementation app.ui.DefaultInFlightBuilder: constructor needs app.ui.NavigationRouter)
    }

    @Override
    public void inject(NotificationPermissionFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        // not injected: InFlightBuilder mInFlightBuilder (InFlightBuilder: implementation app.ui.DefaultInFlightBuilder: constructor needs app.ui.NavigationRouter)
    }

    @Override
    public void inject(WifiPermissionFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        // not injected: InFlightBuilder mInFlightBuilder (InFlightBuilder: implementation app.ui.DefaultInFlightBuilder: constructor needs app.ui.NavigationRouter)
    }

    @Override
    public void inject(AirPlaneModeReceiver instance) {
        instance.mInFlightSteering = inFlightControllerProvider.get();
    }

    @Override
    public void inject(NotificationReceiver instance) {
        instance.mInFlightSteering = inFlightControllerProvider.get();
    }

    @Override
    public void inject(ManageInFlightActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        // not injected: InFlightBuilder mInFlightBuilder (InFlightBuilder: implementation app.ui.DefaultInFlightBuilder: constructor needs app.ui.NavigationRouter)
        instance.mLanguageService = translatorProvider.get();
    }

    @Override
    public void inject(InFlightConnectivityService instance) {
        instance.environment = environmentProvider.get();
        instance.mConnectivityUtil = networkInfoProvider.get();
        instance.mLanguageService = translatorProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        instance.inFlightSteering = inFlightControllerProvider.get();
        instance.mPermissionsUtil = permissionRequesterProvider.get();
        // not injected: InFlightDataManager inflightDataManager (InFlightDataManager: constructor needs okhttp3.OkHttpClient)
        instance.mInFlightPreferences = preferencesHolderProvider.get();
        instance.cmsNormalPreferences = configWrapperProvider.get();
        instance.mInFlightCmsSettingsProvider = inFlightConfigProvider.get();
        instance.mNotificationUtil = notificationUtilProvider.get();
    }

    @Override
    public void inject(AdditionalCredentialsActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        // not injected: AuthBuilder mAuthBuilder (AuthBuilder: constructor needs app.ui.SettingsNavigator)
    }

    @Override
    public void inject(OnboardingFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        // not injected: AuthBuilder mBuilder (AuthBuilder: constructor needs app.ui.SettingsNavigator)
    }

    @Override
    public void inject(LandingActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
    }

    @Override
    public void inject(LoginFragment instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.mLazyLoadAnalyticsUtil = DoubleCheck.lazy(eventTrackerProvider);
        // not injected: AuthBuilder mBuilder (AuthBuilder: constructor needs app.ui.SettingsNavigator)
    }

    @Override
    public void inject(ScreenLockVerificationActivity instance) {
        instance.mLanguageService = translatorProvider.get();
        instance.coreGlobalPreferences = appConfigProviderProvider.get();
        instance.mGlobalSettingsProvider = iGlobalSettingsProviderProvider.get();
        // not injected: IAppRatingBuilder mAppRatingBuilder (IAppRatingBuilder: implementation app.ui.AppRatingBuilder: constructor needs app.ui.AppRatingDependencies)
        instance.mAlertManager = messageQueueProvider.get();
        instance.mAnalyticsUtil = eventTrackerProvider.get();
        // not injected: ScreenLockBuilder mScreenLockBuilder (ScreenLockBuilder: implementation app.ui.ScreenLockModule2: constructor needs app.ui.IntentFactory)
    }

    @Override
    public ScreenLockBuilder getScreenLockBuilder() {
        // unresolved: ScreenLockBuilder (implementation app.ui.ScreenLockModule2: constructor needs app.ui.IntentFactory)
        throw new UnsupportedOperationException("getScreenLockBuilder: no binding for ScreenLockBuilder");
    }

    public DelegatingWorkerFactory getDataComponent() {
        return delegatingWorkerFactoryProvider.get();
    }

    public IntentProvider getLaunchIntentProvider() {
        // unresolved: IntentProvider (no implementation in the build)
        throw new UnsupportedOperationException("getLaunchIntentProvider: no binding for IntentProvider");
    }

    public EventTracker getPreferences2() {
        return eventTrackerProvider.get();
    }

    public ActivityStackTracker getSessionManager2() {
        return activityStackTrackerProvider.get();
    }

    public MqttConnectionSetup getSettings() {
        return mqttConnectionSetupProvider.get();
    }

    public void injectDeepLink(DeepLinkActivity instance) {
    }

    public void injectHgwDeepLink(HgwDeepLinkActivity instance) {
    }

    public void prepareDebugger() {
        // nothing to make ahead: the debugger sheet injects itself when it attaches (inject(DebuggerFragment))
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

/*
 * Supplies the objects of the service feature through provider methods, each taking its
 * dependencies as parameters and either constructing a class or returning an instance it received
 * under another type. Storage is built from a BaseAdLoader. CallListUseCase is assembled from
 * storage, trackers and settings providers. ServiceMetaController builds on CallListUseCase, and
 * ServiceBuilder takes nearly everything, including the meta controller, view pool and state
 * cache. The last group of methods re-exposes already built objects as narrower interfaces.
 * Several dependencies arrive as dagger Lazy wrappers, which defer creating the wrapped object
 * until get() is first called, so the parameter lists alone do not fix the order of construction.
 */
package com.meldalio.oneapp.service.di;

import android.content.Context;

import com.google.gson.Gson;
import com.meldalio.oneapp.appwidgetinterface.data.IAppWidgetPreferences;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;
import com.meldalio.oneapp.bannerinterface.IBannerDataManager;
import com.meldalio.oneapp.bannerinterface.IMarketingCmsSettingsProvider;
import com.meldalio.oneapp.billinginterface.cms.IBillingSettingsProvider;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.core.data.cms.ICampaignSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.hgwcore.data.IHomeGatewayPreferences;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayStream;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream;
import com.meldalio.oneapp.homegatewayinterface.cms.IHomeGatewayCmsSettingsProvider;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider;
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.menuinterface.data.IMenuDataManager;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import com.meldalio.oneapp.paymentinterface.cms.IPaymentSettingsProvider;
import com.meldalio.oneapp.service.components.billSeparatorWidget.BillSeparatorWidgetManager;
import com.meldalio.oneapp.service.components.servicewidget.ServiceWidgetManager;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;

import dagger.Lazy;

import app.ui.StorageProvider;
import app.ui.PreferenceStore;
import app.ui.AuthScreenNavigator;
import app.ui.AuthSessionManager;
import app.ui.BillingBuilder;
import app.ui.ContractPlanBuilder;
import app.ui.Environment;
import app.ui.ScreenFactory;
import app.ui.DeepLinkChecker;
import app.ui.AppConfigProvider;
import app.ui.CorePreferences;
import app.ui.NetworkInfo;
import app.ui.DateFormatUtil;
import app.ui.ContextualHelpAnalytics;
import app.ui.FeatureFlags;
import app.ui.InstallationUtil;
import app.ui.Translator;
import app.ui.PermissionRequester;
import app.ui.PhoneNumberHelper;
import app.ui.EventTracker;
import app.ui.Attribute;
import app.ui.AdConfig;
import app.ui.BaseAdLoader;
import app.ui.BillsStatusNotifier;
import app.ui.CryptoHelper;
import app.ui.Sha256Hasher;
import app.ui.AppUpdateHolder;
import app.ui.MessageStream;
import app.ui.ContextBinder;
import app.ui.ServiceActionListener;
import app.ui.UrlResolver;
import app.ui.IntentFactory;
import app.ui.Navigator;
import app.ui.InFlightConfig;
import app.ui.SessionCache;
import app.ui.PaymentNavigator;
import app.ui.PaymentCardsProvider;
import app.ui.PaymentDataSource;
import app.ui.ServiceBuilder;
import app.ui.ServiceConfigStore;
import app.ui.ConfigStore;
import app.ui.ServiceMetaController;
import app.ui.ServiceStorage;
import app.ui.ServiceStateCache;
import app.ui.ServiceViewPool;
import app.ui.ViewPool;
import app.ui.CallListUseCase;
import app.ui.AnalyticsTracker;
import app.ui.ManageableAssetSelector;
import app.ui.VasServiceChecks;
import app.ui.ScreenFactory2;
import app.ui.ProfileRepository;
import app.ui.Refreshable2;
import app.ui.ViewPoolCleaner;
import app.ui.Dismissable;
import app.ui.ProfileInfo;
import app.ui.ServiceMetaSaver;
import app.ui.ScreenState;
import app.ui.SettingsNavigator;
import app.ui.AccountSettings;
import app.ui.Named;
import app.ui.Marker;
import app.ui.ConsentConfigProvider;

import okhttp3.CacheManager;

public class ServiceModule {

    @Marker

    public AnalyticsTracker provideAnalyticsTracker(Lazy<CallListUseCase> lazyCallListUseCase) {
        return new AnalyticsTracker(lazyCallListUseCase);
    }

    @Marker
    public ProfileInfo provideBillSeparatorWidgetManager(Context context) {
        return new BillSeparatorWidgetManager(context);
    }

    @Marker
    public ScreenState provideServiceWidgetManager(Context context) {
        return new ServiceWidgetManager(context);
    }

    @Marker
    public IServicePreferences provideServicePreferences(Context context, AdConfig adConfig, Gson gson) {
        return provideServiceStorage(context, adConfig, gson);
    }

    @Marker

    public ServiceStorage provideServiceStorage(Context context, AdConfig adConfig, Gson gson) {
        BaseAdLoader adLoader = new BaseAdLoader(context, new StringBuilder().append(context.getPackageName()).append(".service").toString(),
                "KtHR1t18bHoydKMrkeqedFacqVbtBosNyfCvlqjC", adConfig, (byte) 0);
        return new ServiceStorage(adLoader, gson);
    }

    @Marker
    public CallListUseCase createBannerController(ServiceConfigStore serviceConfigStore, AnalyticsTracker analyticsTracker, ServiceStorage carrierBillStorage, AuthSessionManager authSessionManager, ManageableAssetSelector manageableAssetSelector, Attribute attribute,
                                                  AdConfig adConfig, NetworkInfo networkInfo, @Named("CoreCipherTool") CryptoHelper chiffreTool, IBannerDataManager bannerDataManager,
                                                  IMarketingCmsSettingsProvider marketingCmsSettingsProvider, IServiceCmsSettingsProvider serviceCmsSettingsProvider, EventTracker eventTracker,
                                                  ICampaignSettingsProvider campaignSettingsProvider, ConfigStore configStore, Sha256Hasher sha256Hasher, Translator translator,
                                                  ILoyaltyCmsSettingsProvider loyaltyCmsSettingsProvider, Environment environment, InstallationUtil installationUtil, Lazy<ICmsDataManager> cmsDataManager,
                                                  IGlobalSettingsProvider globalSettingsProvider, Lazy<InFlightConfig> inFlightConfig, IBillingSettingsProvider billingSettingsProvider,
                                                  CorePreferences corePreferences, Gson gson, Lazy<ServiceActionListener> serviceActionListenerManagerLazy, Lazy<ServiceViewPool> serviceViewPoolLazy, Lazy<ServiceStateCache> serviceStateCacheLazy) {
        return new CallListUseCase(serviceConfigStore, analyticsTracker, carrierBillStorage, authSessionManager, manageableAssetSelector, attribute, adConfig, networkInfo, chiffreTool, bannerDataManager, marketingCmsSettingsProvider, eventTracker, serviceCmsSettingsProvider, campaignSettingsProvider, configStore, sha256Hasher, translator, loyaltyCmsSettingsProvider, environment, installationUtil, cmsDataManager, globalSettingsProvider.getGlobalSettings(), inFlightConfig, billingSettingsProvider, corePreferences, gson, serviceActionListenerManagerLazy, serviceViewPoolLazy, serviceStateCacheLazy);
    }

    @Marker
    public ViewPool provideViewPool() {
        return new ViewPool();
    }

    @Marker
    public ServiceViewPool provideServiceViewPool() {
        return new ServiceViewPool();
    }

    @Marker
    public ServiceConfigStore provideServiceConfigStore(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        return new ServiceConfigStore(environment, consentConfig);
    }

    @Marker
    public ConfigStore provideConfigStore(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        return new ConfigStore(environment, consentConfig);
    }

    @Marker
    public ServiceStateCache provideServiceStateCache() {
        return new ServiceStateCache();
    }

    @Marker
    public VasServiceChecks provideVasServiceChecks() {
        return VasServiceChecks.INSTANCE;
    }

    @Marker
    public ServiceMetaController createServiceMetaController(AnalyticsTracker analyticsTracker, CallListUseCase callListUseCase, Attribute attribute, IBannerDataManager bannerDataManager, Sha256Hasher sha256Hasher, ManageableAssetSelector manageableAssetSelector, IHgwDataManager hgwDataManager, Translator translator, DateFormatUtil specialDateFormatter, IHgwDashboardDisplayManager hgwDashboardDisplayManager, ServiceStorage carrierBillStorage) {
        return new ServiceMetaController(analyticsTracker, callListUseCase, attribute, bannerDataManager, sha256Hasher, manageableAssetSelector, translator, specialDateFormatter, hgwDataManager, hgwDashboardDisplayManager, carrierBillStorage);
    }

    @Marker
    public ServiceBuilder createServiceController(AuthScreenNavigator navigator, CallListUseCase callListUseCase, AnalyticsTracker tracker, IServiceCmsSettingsProvider serviceCmsSettingsProvider, PhoneNumberHelper contactHelper, Translator translator, DateFormatUtil specialDateFormatter, IMenuEventEmitter menuEventEmitter, PaymentNavigator paymentNavigator, IntentFactory intentFactory, AuthSessionManager authSessionManager, EventTracker eventTracker, @Named("AuthCipherTool") CryptoHelper authCipherTool, @Named("CoreCipherTool") CryptoHelper coreCipherTool, ManageableAssetSelector assetSelectionService, BillsStatusNotifier billsStatusNotifier, Environment environment, ServiceViewPool serviceViewPool, Attribute attribute, Gson gson, PreferenceStore preferenceStore, IAppWidgetPreferences appWidgetPreferences, Lazy<ScreenState> screenStateLazy, IBannerBuilder bannerBuilder, IGlobalSettingsProvider globalSettings, IMarketingCmsSettingsProvider marketingCmsSettingsProvider, ContactService contactService, AccountSettings accountSettings, MessageStream messageStream, IHomeGatewayCmsSettingsProvider homeGatewayCmsSettingsProvider, IHomeGatewayBuilder homeGatewayBuilder, ServiceStorage carrierBillStorage, PermissionRequester permissionRequester, VasServiceChecks vasServiceChecks, UrlResolver urlResolver, IPaymentSettingsProvider paymentSettingsProvider, INotificationBuilder notificationBuilder, AppUpdateHolder updateChecker, DeepLinkChecker deepLinkChecker, ILoyaltyCmsSettingsProvider loyaltyCmsSettingsProvider, SessionCache sessionCache, Sha256Hasher hasher, IHomeGatewayStream homeGatewayStream, PaymentDataSource paymentDataSource, PaymentCardsProvider paymentCardsProvider, ScreenFactory screenFactory, FeatureFlags featureFlags, BillingBuilder billingBuilder, IBillingSettingsProvider billingSettingsProvider, IBannerDataManager bannerDataManager, IHgwDataManager hgwDataManager, IHgwDashboardDisplayManager hgwDashboardDisplayManager, IHomeGatewayV2Stream homeGatewayV2Stream, Lazy<ProfileInfo> profileInfo, StorageProvider storageProvider, ContractPlanBuilder contractPlanBuilder, IMenuDataManager menuDataManager, Lazy<SettingsNavigator> settingsNavigator, IHomeGatewayPreferences homeGatewayPreferences, ServiceActionListener serviceModelManager, ServiceStateCache serviceStateCache, ServiceMetaController serviceMetadataController, CacheManager cacheManager, ConfigStore configStore, AppConfigProvider appConfigProvider, ContextualHelpAnalytics contextualHelpAnalytics, Navigator appNavigator) {
        return new ServiceBuilder(navigator, callListUseCase, tracker, serviceCmsSettingsProvider, contactHelper, translator, specialDateFormatter, menuEventEmitter, paymentNavigator, intentFactory, authSessionManager, eventTracker, authCipherTool, coreCipherTool, assetSelectionService, billsStatusNotifier, environment, serviceViewPool, attribute, gson, preferenceStore, appWidgetPreferences, screenStateLazy, bannerBuilder, globalSettings, marketingCmsSettingsProvider, contactService, accountSettings, messageStream, homeGatewayCmsSettingsProvider, homeGatewayBuilder, carrierBillStorage, permissionRequester, vasServiceChecks, urlResolver, paymentSettingsProvider, notificationBuilder, updateChecker, deepLinkChecker, loyaltyCmsSettingsProvider, sessionCache, hasher, homeGatewayStream, paymentDataSource, paymentCardsProvider, screenFactory, featureFlags, billingBuilder, billingSettingsProvider, bannerDataManager, hgwDataManager, hgwDashboardDisplayManager, homeGatewayV2Stream, profileInfo, storageProvider, contractPlanBuilder, menuDataManager, settingsNavigator, homeGatewayPreferences, serviceModelManager, serviceStateCache, serviceMetadataController, cacheManager, configStore, appConfigProvider, contextualHelpAnalytics, appNavigator);
    }

    @Marker
    public ContextBinder provideContextBinder(ServiceBuilder serviceBuilder) {
        return serviceBuilder;
    }

    @Marker
    public ProfileRepository provideProfileRepository(CallListUseCase callListUseCase) {
        return callListUseCase;
    }

    @Marker
    public Refreshable2 provideRefreshable(ViewPool viewPool) {
        return viewPool;
    }

    @Marker
    public ServiceMetaSaver provideServiceMetaSaver(ServiceMetaController serviceMetaController) {
        return serviceMetaController;
    }

    @Marker
    public IServiceModelStream provideServiceModelStream(AnalyticsTracker analyticsTracker) {
        return analyticsTracker;
    }

    @Marker
    public ScreenFactory2 provideScreenFactory2(ServiceBuilder serviceBuilder) {
        return serviceBuilder;
    }

    @Marker
    public Dismissable provideDismissable(ServiceStateCache serviceStateCache) {
        // Dismissable resolves to the ServiceStateCache instance that ServiceBuilder also
        // receives.
        return serviceStateCache;
    }

    @Marker
    public ViewPoolCleaner provideViewPoolCleaner(ServiceViewPool serviceViewPool) {
        // ViewPoolCleaner resolves to the ServiceViewPool given to ServiceBuilder and, lazily, to
        // CallListUseCase.
        return serviceViewPool;
    }
}

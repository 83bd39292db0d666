package app.ui;

import com.google.gson.Gson;
import com.meldalio.oneapp.appwidgetinterface.data.IAppWidgetPreferences;
import com.meldalio.oneapp.bannerinterface.IBannerBuilder;
import com.meldalio.oneapp.bannerinterface.IBannerDataManager;
import com.meldalio.oneapp.bannerinterface.IMarketingCmsSettingsProvider;
import com.meldalio.oneapp.billinginterface.cms.IBillingSettingsProvider;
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
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import dagger.Lazy;
import okhttp3.CacheManager;
import javax.inject.Inject;

/**
 * The service module's builder: it opens the service screens and gives each screen, list item and
 * card of the module its presenter, built from what the component hands in here. The authentication
 * and core cipher tools are told apart only by their names, so they keep their places.
 */
public class ServiceBuilder {

    protected final AuthScreenNavigator navigator;
    protected final CallListUseCase callListUseCase;
    protected final AnalyticsTracker tracker;
    protected final IServiceCmsSettingsProvider serviceCmsSettingsProvider;
    protected final PhoneNumberHelper contactHelper;
    protected final Translator translator;
    protected final DateFormatUtil specialDateFormatter;
    protected final IMenuEventEmitter menuEventEmitter;
    protected final PaymentNavigator paymentNavigator;
    protected final IntentFactory intentFactory;
    protected final AuthSessionManager authSessionManager;
    protected final EventTracker eventTracker;
    protected final CryptoHelper authCipherTool;
    protected final CryptoHelper coreCipherTool;
    protected final ManageableAssetSelector assetSelectionService;
    protected final BillsStatusNotifier billsStatusNotifier;
    protected final Environment environment;
    protected final ServiceViewPool serviceViewPool;
    protected final Attribute attribute;
    protected final Gson gson;
    protected final PreferenceStore preferenceStore;
    protected final IAppWidgetPreferences appWidgetPreferences;
    protected final Lazy<ScreenState> screenStateLazy;
    protected final IBannerBuilder bannerBuilder;
    protected final IGlobalSettingsProvider globalSettings;
    protected final IMarketingCmsSettingsProvider marketingCmsSettingsProvider;
    protected final ContactService contactService;
    protected final AccountSettings accountSettings;
    protected final MessageStream messageStream;
    protected final IHomeGatewayCmsSettingsProvider homeGatewayCmsSettingsProvider;
    protected final IHomeGatewayBuilder homeGatewayBuilder;
    protected final ServiceStorage carrierBillStorage;
    protected final PermissionRequester permissionRequester;
    protected final VasServiceChecks vasServiceChecks;
    protected final UrlResolver urlResolver;
    protected final IPaymentSettingsProvider paymentSettingsProvider;
    protected final INotificationBuilder notificationBuilder;
    protected final AppUpdateHolder updateChecker;
    protected final DeepLinkChecker deepLinkChecker;
    protected final ILoyaltyCmsSettingsProvider loyaltyCmsSettingsProvider;
    protected final SessionCache sessionCache;
    protected final Sha256Hasher hasher;
    protected final IHomeGatewayStream homeGatewayStream;
    protected final PaymentDataSource paymentDataSource;
    protected final PaymentCardsProvider paymentCardsProvider;
    protected final ScreenFactory screenFactory;
    protected final FeatureFlags featureFlags;
    protected final BillingBuilder billingBuilder;
    protected final IBillingSettingsProvider billingSettingsProvider;
    protected final IBannerDataManager bannerDataManager;
    protected final IHgwDataManager hgwDataManager;
    protected final IHgwDashboardDisplayManager hgwDashboardDisplayManager;
    protected final IHomeGatewayV2Stream homeGatewayV2Stream;
    protected final Lazy<ProfileInfo> profileInfo;
    protected final StorageProvider storageProvider;
    protected final ContractPlanBuilder contractPlanBuilder;
    protected final IMenuDataManager menuDataManager;
    protected final Lazy<SettingsNavigator> settingsNavigator;
    protected final IHomeGatewayPreferences homeGatewayPreferences;
    protected final ServiceActionListener serviceModelManager;
    protected final ServiceStateCache serviceStateCache;
    protected final ServiceMetaController serviceMetadataController;
    protected final CacheManager cacheManager;
    protected final ConfigStore configStore;
    protected final AppConfigProvider appConfigProvider;
    protected final ContextualHelpAnalytics contextualHelpAnalytics;
    protected final Navigator appNavigator;

    @Inject
    public ServiceBuilder(AuthScreenNavigator navigator,
            CallListUseCase callListUseCase,
            AnalyticsTracker tracker,
            IServiceCmsSettingsProvider serviceCmsSettingsProvider,
            PhoneNumberHelper contactHelper,
            Translator translator,
            DateFormatUtil specialDateFormatter,
            IMenuEventEmitter menuEventEmitter,
            PaymentNavigator paymentNavigator,
            IntentFactory intentFactory,
            AuthSessionManager authSessionManager,
            EventTracker eventTracker,
            @Named("AuthCipherTool") CryptoHelper authCipherTool,
            @Named("CoreCipherTool") CryptoHelper coreCipherTool,
            ManageableAssetSelector assetSelectionService,
            BillsStatusNotifier billsStatusNotifier,
            Environment environment,
            ServiceViewPool serviceViewPool,
            Attribute attribute,
            Gson gson,
            PreferenceStore preferenceStore,
            IAppWidgetPreferences appWidgetPreferences,
            Lazy<ScreenState> screenStateLazy,
            IBannerBuilder bannerBuilder,
            IGlobalSettingsProvider globalSettings,
            IMarketingCmsSettingsProvider marketingCmsSettingsProvider,
            ContactService contactService,
            AccountSettings accountSettings,
            MessageStream messageStream,
            IHomeGatewayCmsSettingsProvider homeGatewayCmsSettingsProvider,
            IHomeGatewayBuilder homeGatewayBuilder,
            ServiceStorage carrierBillStorage,
            PermissionRequester permissionRequester,
            VasServiceChecks vasServiceChecks,
            UrlResolver urlResolver,
            IPaymentSettingsProvider paymentSettingsProvider,
            INotificationBuilder notificationBuilder,
            AppUpdateHolder updateChecker,
            DeepLinkChecker deepLinkChecker,
            ILoyaltyCmsSettingsProvider loyaltyCmsSettingsProvider,
            SessionCache sessionCache,
            Sha256Hasher hasher,
            IHomeGatewayStream homeGatewayStream,
            PaymentDataSource paymentDataSource,
            PaymentCardsProvider paymentCardsProvider,
            ScreenFactory screenFactory,
            FeatureFlags featureFlags,
            BillingBuilder billingBuilder,
            IBillingSettingsProvider billingSettingsProvider,
            IBannerDataManager bannerDataManager,
            IHgwDataManager hgwDataManager,
            IHgwDashboardDisplayManager hgwDashboardDisplayManager,
            IHomeGatewayV2Stream homeGatewayV2Stream,
            Lazy<ProfileInfo> profileInfo,
            StorageProvider storageProvider,
            ContractPlanBuilder contractPlanBuilder,
            IMenuDataManager menuDataManager,
            Lazy<SettingsNavigator> settingsNavigator,
            IHomeGatewayPreferences homeGatewayPreferences,
            ServiceActionListener serviceModelManager,
            ServiceStateCache serviceStateCache,
            ServiceMetaController serviceMetadataController,
            CacheManager cacheManager,
            ConfigStore configStore,
            AppConfigProvider appConfigProvider,
            ContextualHelpAnalytics contextualHelpAnalytics,
            Navigator appNavigator) {
        this.navigator = navigator;
        this.callListUseCase = callListUseCase;
        this.tracker = tracker;
        this.serviceCmsSettingsProvider = serviceCmsSettingsProvider;
        this.contactHelper = contactHelper;
        this.translator = translator;
        this.specialDateFormatter = specialDateFormatter;
        this.menuEventEmitter = menuEventEmitter;
        this.paymentNavigator = paymentNavigator;
        this.intentFactory = intentFactory;
        this.authSessionManager = authSessionManager;
        this.eventTracker = eventTracker;
        this.authCipherTool = authCipherTool;
        this.coreCipherTool = coreCipherTool;
        this.assetSelectionService = assetSelectionService;
        this.billsStatusNotifier = billsStatusNotifier;
        this.environment = environment;
        this.serviceViewPool = serviceViewPool;
        this.attribute = attribute;
        this.gson = gson;
        this.preferenceStore = preferenceStore;
        this.appWidgetPreferences = appWidgetPreferences;
        this.screenStateLazy = screenStateLazy;
        this.bannerBuilder = bannerBuilder;
        this.globalSettings = globalSettings;
        this.marketingCmsSettingsProvider = marketingCmsSettingsProvider;
        this.contactService = contactService;
        this.accountSettings = accountSettings;
        this.messageStream = messageStream;
        this.homeGatewayCmsSettingsProvider = homeGatewayCmsSettingsProvider;
        this.homeGatewayBuilder = homeGatewayBuilder;
        this.carrierBillStorage = carrierBillStorage;
        this.permissionRequester = permissionRequester;
        this.vasServiceChecks = vasServiceChecks;
        this.urlResolver = urlResolver;
        this.paymentSettingsProvider = paymentSettingsProvider;
        this.notificationBuilder = notificationBuilder;
        this.updateChecker = updateChecker;
        this.deepLinkChecker = deepLinkChecker;
        this.loyaltyCmsSettingsProvider = loyaltyCmsSettingsProvider;
        this.sessionCache = sessionCache;
        this.hasher = hasher;
        this.homeGatewayStream = homeGatewayStream;
        this.paymentDataSource = paymentDataSource;
        this.paymentCardsProvider = paymentCardsProvider;
        this.screenFactory = screenFactory;
        this.featureFlags = featureFlags;
        this.billingBuilder = billingBuilder;
        this.billingSettingsProvider = billingSettingsProvider;
        this.bannerDataManager = bannerDataManager;
        this.hgwDataManager = hgwDataManager;
        this.hgwDashboardDisplayManager = hgwDashboardDisplayManager;
        this.homeGatewayV2Stream = homeGatewayV2Stream;
        this.profileInfo = profileInfo;
        this.storageProvider = storageProvider;
        this.contractPlanBuilder = contractPlanBuilder;
        this.menuDataManager = menuDataManager;
        this.settingsNavigator = settingsNavigator;
        this.homeGatewayPreferences = homeGatewayPreferences;
        this.serviceModelManager = serviceModelManager;
        this.serviceStateCache = serviceStateCache;
        this.serviceMetadataController = serviceMetadataController;
        this.cacheManager = cacheManager;
        this.configStore = configStore;
        this.appConfigProvider = appConfigProvider;
        this.contextualHelpAnalytics = contextualHelpAnalytics;
        this.appNavigator = appNavigator;
    }
}

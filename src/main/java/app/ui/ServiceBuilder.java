package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meldalio.oneapp.core.data.entity.Pin;
import com.meldalio.oneapp.service.components.calllist.verifyotp.VerifyOtpFragment;
import com.meldalio.oneapp.service.components.companyoverview.CompanyDetailsActivity;
import com.meldalio.oneapp.service.components.coupons.sendcoupon.sendcouponsuccess.SendCouponSuccessActivity;
import com.meldalio.oneapp.service.components.transferdata.edittransfer.components.selectdata.SelectDataToTransferView;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.serviceinterface.data.DataPack;
import com.meldalio.oneapp.serviceinterface.data.DataRange;
import com.meldalio.oneapp.serviceinterface.data.DataUnit;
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
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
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

    private IServiceCmsSettings settings() {
        return serviceCmsSettingsProvider.getServiceSettings();
    }

    // Each attach/bind/build/inject/register method below builds the presenter of one screen or
    // list item of the module, with its router and interactor, and hands it to the view. The
    // service data all comes from the one CallListUseCase, which also answers as ProfileRepository.

    /** The call list request for a PIN: the PIN is sent to the customer's number. */
    public void attach(OtpContract.OtpView view) {
        view.setPresenter(new RequestOtpPresenter(view, new RequestOtpRouter(view.getViewContext(), this),
                new RequestOtpInteractor(callListUseCase, tracker, messageStream), environment, callListUseCase));
    }

    public void attachBalanceDetailsView(BalanceContract.View2 view) {
        view.setPresenter(new BalancePresenter(view, new BalanceHost(view.getViewContext()),
                new BalanceInteractor(callListUseCase), translator, coreCipherTool, settings(), this));
    }

    public void attachBarringsView(CallBarringContract.CallBarringView view) {
        view.setPresenter(new CallBarringPresenterImpl(view, new CallBarringInteractorImpl(callListUseCase), translator));
    }

    public <T extends BaseFragment<ManageTimeRulesContract.Presenter> & ManageTimeRulesContract.View> void attachBusinessCallsView(T view) {
        view.setPresenter(new ManageTimeRulesPresenter(view, new ManageBusinessCallDetailInteractor(callListUseCase),
                new ManageTimeRulesRouter(view.getViewContext())));
    }

    public void attachPinnedServicesView(PinnedServicesContract.View2 view) {
        view.setPresenter(new PinnedServicesPresenter(view, new PinServiceInteractor(callListUseCase),
                new PinnedServiceRouter(view.getViewContext(), this), translator));
    }

    public void attachView(CompanyDetailsContract.View2 view) {
        view.setPresenter(new CompanyDetailsPresenter(view, new CompanyDetailsInteractor(callListUseCase, tracker),
                new CompanyDetailsRouterImpl(view.getViewContext(), this), settings()));
    }

    public void attachView(CallSequenceContracts.CallSequenceListView view) {
        view.setPresenter(new CallSequenceListPresenter(view, new CallSequenceInteractorImpl(callListUseCase), translator));
    }

    /** The gift (send coupon) screen; the permissions let it pick the recipient from the contacts. */
    public void attachView(GiftContract.GiftView view, RxPermissions permissions) {
        view.setPresenter(new GiftPresenterImpl(view, new ContactRouter(view.getViewContext(), this),
                new SendCouponInteractor(callListUseCase), translator, permissions));
    }

    public <T extends BaseFragment<CallListContract.CallListPresenter> & CallListContract.CallListView> void bindScreen(T view) {
        view.setPresenter(new CallListPresenterImpl(view, new CallListRouterImpl(view.getViewContext()),
                new BillingCyclesPresenter(callListUseCase, tracker, contactService), translator, specialDateFormatter, settings()));
    }

    /** The call list card: the filter interactor loads the calls the card lists. */
    public void bindAdapter(CallListFilterContract.CallListFilterScreen adapter) {
        adapter.setPresenter(new CallListPresenter<>(adapter, new CallListFilterPresenterImpl(callListUseCase, tracker, settings()),
                translator, specialDateFormatter, billsStatusNotifier, eventTracker, coreCipherTool, hasher, settings()));
    }

    /** The call list filter: its presenter reports to the filter screen itself. */
    public <T extends BaseFragment<CallListFilterContract.CallListFilterPresenter> & CallListFilterContract.CallListFilterView> void inject(T view) {
        CallListFilterPresenterImpl presenter = new CallListFilterPresenterImpl(callListUseCase, tracker, settings());
        presenter.attachPresenter(view);
        view.setPresenter(presenter);
    }

    public void build(SharedDataContract.SharedDataView view) {
        view.setPresenter(new SharedDataPresenter(view, new SharedDataLoader(callListUseCase),
                new ContextualHelpNavigator(view.getViewContext(), screenFactory), appConfigProvider, contextualHelpAnalytics));
    }

    public void inject(PendingRequestsContract.PendingRequestsView view) {
        view.setPresenter(new PendingRequestsPresenter(view, new PendingRequestsRouter(view.getViewContext(), notificationBuilder),
                new PendingRequestsInteractorImpl(tracker, callListUseCase)));
    }

    public void injectUsageAlertsItem(UsageAlertsContract.UsageAlertsView view) {
        view.setPresenter(new UsageAlertsPresenter(view, new UsageAlertsRouter(view.getViewContext(), this),
                new UsageAlertsInteractorImpl(tracker, callListUseCase)));
    }

    public void register(CompanyOverviewContract.CompanyOverviewView view) {
        view.setPresenter(new CompanyOverviewPresenterImpl(view, new CompanyOverviewRouterImpl(view.getViewContext(), this),
                new CompanyInfoInteractor(tracker, callListUseCase)));
    }

    public void register(CompanyServicesContract2.CompanyServicesView view) {
        view.setPresenter(new CompanyServicesPresenterImpl(view, new CompanyServicesRouterImpl(view.getViewContext(), this),
                new CompanyServicesInteractorImpl(tracker, callListUseCase)));
    }

    public void register(NotificationContract.NotificationView view) {
        view.setPresenter(new NotificationPresenter(view, translator, specialDateFormatter, eventTracker, coreCipherTool, hasher,
                hgwDataManager, updateChecker));
    }

    public void register(SharedServiceContracts.SharedServiceView view) {
        view.setPresenter(new SharedWithServicePresenter(view));
    }

    public void register(PrepaidBalanceTransferContract.View view) {
        view.setPresenter(new PrepaidBalanceTransferPresenter(view, new PrepaidBalanceTransferInteractorImpl(callListUseCase),
                new ContactPicker2(view.getViewContext(), this), settings(), environment, permissionRequester, translator, contactHelper));
    }

    public void inject(CallCentreInfoContract.View2 view) {
        view.setPresenter(new CallCentreInfoPresenter(view, new CallCentreInfoRouterImpl(view.getViewContext(), this), settings(),
                contactHelper));
    }

    /** The success screen of an add-on deactivation; withPlan when the add-on goes back to a plan. */
    public void buildDeactivationSuccess(DeactivationSuccessContract.DeactivationSuccessView view, boolean withPlan) {
        view.setPresenter(new DeactivationSuccessPresenter(view, translator, withPlan));
    }

    /** The success screen of a tariff change; its button goes on to the next screen. */
    public void inject(TariffPlanUpgradeContract.TariffPlanUpgradePresenterContract view) {
        view.setPresenter(new TariffPlanUpgradeSuccessPresenter(view,
                new TariffPlanUpgradeNavigatorImpl(view.getViewContext(), intentFactory), translator));
    }

    /** The screen that tells the customer a change (a new roaming limit) is pending. */
    public void build(PendingChangeContract.PendingChangeView view) {
        view.setPresenter(new PendingChangePresenter(view, new PendingChangeRouterImpl(view.getViewContext(), menuEventEmitter,
                intentFactory), translator));
    }

    /** The success screen of the profile validation, which shows the PUK code. */
    public void inject(PukCodeRetrievalContracts.ViewContract view) {
        view.setPresenter(new PukCodePresenter(view, new HomeRouter(view.getViewContext(), intentFactory), translator));
    }

    /** The call list's PIN check: the fragment reads the PIN sent and the product it is for. */
    public static BaseFragment2 createOtpFragment(Pin pin, DetailedProduct product) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("PIN", pin);
        arguments.putSerializable("PRODUCT", product);
        VerifyOtpFragment fragment = new VerifyOtpFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The screen that tells the customer the coupon was sent to the given number. */
    public static Intent createGiftSentIntent(Context context, String phoneNumber) {
        return new Intent(context, SendCouponSuccessActivity.class).putExtra("SendCouponSuccessContract.phoneNumber", phoneNumber);
    }

    /** The details of the company with the given related party id. */
    public static Intent createCompanyIntent(Context context, String companyId) {
        return new Intent(context, CompanyDetailsActivity.class).putExtra("EXTRA_RELATED_PARTY_ID", companyId);
    }

    public static EmptyDataTransferCard createEmptyCard(Context context) {
        return new EmptyDataTransferCard(context);
    }

    public static RecurringDataTransferCard createRecurringCard(Context context, Boolean recurring) {
        return new RecurringDataTransferCard(context, recurring);
    }

    public static SelectDataToTransferView createSelectDataView(Context context, String bucketId, DataRange range, DataPack dataPack,
            DataUnit unit) {
        return new SelectDataToTransferView(context, bucketId, range, dataPack, unit);
    }

    /** The plans a service can change its tariff to, as the tariff change screen shows them. */
    public static TariffUpgradeModel createTariffUpgrade(Context context, DetailedProduct product, String productId,
            String tariffName,
            com.meldalio.oneapp.service.data.entities.service.details.TariffChangeContainer tariffChangeContainer,
            String mobileNumber, Boolean autoRenew, AssetCategory category) {
        return new com.meldalio.oneapp.service.components.tariffplanupgradewidget.TariffPlansUpgradeWidget(context,
                product, productId, tariffName, tariffChangeContainer, mobileNumber, autoRenew, category);
    }

    /** The summary of a tariff change from the current plan to the new one, before it is sent. */
    public static Intent createTariffChangeSummaryIntent(Context context, DetailedProduct product, String serviceId,
            com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan currentPlan,
            com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan newPlan,
            String mobileNumber, String tariffName) {
        Intent intent = new Intent(context,
                com.meldalio.oneapp.service.components.tariffchangesummary.TariffChangeSummaryActivity.class);
        intent.putExtra("TariffChangeSummaryActivity.product", product);
        intent.putExtra("TariffChangeSummaryActivity.serviceId", serviceId);
        intent.putExtra("TariffChangeSummaryActivity.currentPlan", currentPlan);
        intent.putExtra("TariffChangeSummaryActivity.newPlan", newPlan);
        intent.putExtra("TariffChangeSummaryActivity.mobileNumber", mobileNumber);
        intent.putExtra("TariffChangeSummaryActivity.tariffName", tariffName);
        return intent;
    }
}

package app.ui;

import com.meldalio.oneapp.appwidget.component.servicewidget.AppServiceWidgetProvider;

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;

import com.meldalio.oneapp.service.components.addon.serviceaddon.ServiceAddonActivity;

import app.ChooseAddonPlanContract;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import com.meldalio.oneapp.serviceinterface.data.IBenefitItem;
import android.os.Bundle;
import android.view.View;

import android.view.View;

import app.ChangePasswordContract;
import com.meldalio.oneapp.service.components.addon.semlessactivateaddon.SeamlessActivateAddonActivity;
import com.meldalio.oneapp.service.components.landing.activity.ManageAndConnectServiceActivity;
import com.meldalio.oneapp.service.components.manageprofile.ManageProfileActivity;
import com.meldalio.oneapp.service.components.manageservice.components.managetimerules.ManageTimeRulesFragment;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ServiceStateRule;
import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService;
import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;
import com.meldalio.oneapp.service.components.manageservice.components.esimInfo.EsimInfoFragment;
import com.meldalio.oneapp.service.components.manageservice.components.esimmethods.EsimMethodsFragment;
import com.meldalio.oneapp.service.components.manageservice.components.esimotp.EsimOtpFragment;
import com.meldalio.oneapp.service.components.manageservice.components.esimswitch.EsimSwitchFragment;
import com.meldalio.oneapp.service.components.serviceslists.connectedservices.ConnectedServiceActivity;
import com.meldalio.oneapp.service.components.serviceslists.serviceslistspage.ServicesListsPage;
import com.meldalio.oneapp.service.components.transferdata.edittransfer.DataTransferHostActivity;
import com.meldalio.oneapp.service.components.transferdata.transferdataoverview.TransferDataOverviewActivity;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IPlansUpgradeCard;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.joda.time.DateTime;
import com.meldalio.oneapp.core.data.entity.Pin;
import com.meldalio.oneapp.service.components.calllist.verifyotp.VerifyOtpFragment;
import com.meldalio.oneapp.service.components.companyoverview.CompanyDetailsActivity;
import com.meldalio.oneapp.service.components.balancedetails.topUpHistory.TopupHistoryFragment;
import com.meldalio.oneapp.service.components.companyservicesoverviewcard.CompanyServicesOverviewCardWidget;
import com.meldalio.oneapp.service.components.coupons.sendcoupon.sendcouponlanding.SendCouponActivity;
import com.meldalio.oneapp.service.components.coupons.sendcoupon.sendcouponsuccess.SendCouponSuccessActivity;
import com.meldalio.oneapp.service.components.transferdata.edittransfer.components.selectdata.SelectDataToTransferView;
import com.meldalio.oneapp.service.data.entities.service.ServiceCount;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.components.manageservice.components.addonspage.AddonsPageFragment;
import com.meldalio.oneapp.service.components.addon.serviceaddon.ServiceAddonActivity;
import app.ManageServiceConsumptionContract;
import com.meldalio.oneapp.service.components.manageservice.components.consumptiongroup.ManageServiceConsumptionGroupView;
import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;
import com.meldalio.oneapp.service.data.entities.service.details.Consumption;
import com.meldalio.oneapp.service.data.entities.service.details.ConsumptionGroup;
import com.meldalio.oneapp.service.data.entities.service.details.ExtraData;
import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.ConsumptionValues;
import com.meldalio.oneapp.service.data.entities.service.Offer;
import com.meldalio.oneapp.service.data.entities.service.OfferGroup;
import com.meldalio.oneapp.service.components.addon.activateaddon.ActivateAddonFragment;
import com.meldalio.oneapp.service.components.addon.activatespecialaddon.ActivateSpecialAddonFragment;
import com.meldalio.oneapp.service.components.addon.chooseaddonplan.ChooseAddonPlanFragment;
import com.meldalio.oneapp.service.components.addon.deactivateaddon.DeactivateAddonFragment;
import com.meldalio.oneapp.service.components.AccountManagerInfoCard.AccountManagerInfoCardWidget;
import com.meldalio.oneapp.service.components.companyservicessearch.CompanyServicesSearchActivity;
import com.meldalio.oneapp.core.data.entity.AdminContactInformation;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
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
import com.meldalio.oneapp.service.components.serviceplansupgradewidget.ServicePlansUpgradeWidget;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.Lazy;
import java.util.List;
import okhttp3.CacheManager;
import javax.inject.Inject;

/**
 * The service module's builder: it opens the service screens and gives each screen, list item and
 * card of the module its presenter, built from what the component hands in here. The authentication
 * and core cipher tools are told apart only by their names, so they keep their places.
 */
public class ServiceBuilder implements ScreenFactory2, ServiceNavigator, ContextBinder, CardRepository, ServiceViewInjector {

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

    /** The phone-number input of an add-on characteristic: a picked contact fills it. */
    public void build(com.meldalio.oneapp.service.components.addon.activateaddon.elements.additionaldata.AddonAdditionalDataItemView view) {
        view.setPresenter(new AddonPresenter(view));
    }

    /** The plan change of an active add-on. */
    public <T extends BaseFragment<ChooseAddonPlanContract.ChooseAddonPlanPresenter> & ChooseAddonPlanContract.ChooseAddonPlanView> void attachView(T view) {
        view.setPresenter(new ChooseAddonPlanPresenter(view, callListUseCase));
    }

    /** The one-step activation of an add-on: ordered as soon as the screen opens. */
    public void buildSeamlessActivateAddon(com.meldalio.oneapp.service.components.addon.semlessactivateaddon.SeamlessActivateAddonActivity view) {
        view.setPresenter(new SeamlessActivateAddonPresenter(view, callListUseCase));
    }

    /** The services an add-on can be bought for. */
    public void attachView(com.meldalio.oneapp.service.components.addonservices.AddonServicesActivity view) {
        view.setPresenter(new AddonServicesPresenter(view, new ServiceRouter3(view, this), new AddonServicesInteractor(callListUseCase), translator));
    }

    /** The screen of one service. */
    public void attachManageService(com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity view) {
        view.setPresenter(new ManageServicePresenter2(view, new ManageServiceInteractor(callListUseCase, hgwDataManager, homeGatewayV2Stream, paymentCardsProvider),
                new ServiceDetailNavigator(view, this, paymentNavigator, bannerBuilder, homeGatewayBuilder, billingBuilder, screenFactory, contractPlanBuilder),
                translator, settings(), this, coreCipherTool, marketingCmsSettingsProvider, callListUseCase, eventTracker, specialDateFormatter,
                paymentSettingsProvider.getPaymentSettings(), hasher, homeGatewayStream, billingSettingsProvider, hgwDashboardDisplayManager,
                homeGatewayV2Stream, hgwDataManager, homeGatewayPreferences, cacheManager, appConfigProvider, contextualHelpAnalytics));
    }

    /** The add-on sheet of one service: its add-ons, offer groups and offers. */
    public ServiceAddonActivity provideAddon(String assetId, AssetCategory category, String addonId, String subtitle, boolean customCategory) {
        ServiceAddonActivity fragment = new ServiceAddonActivity();
        Bundle arguments = new Bundle();
        arguments.putString("productId", assetId);
        arguments.putSerializable("serviceCategory", category);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The add-on sheet of one service opened on an offer group (by its type's name; unknown names open it plain). */
    public ServiceAddonActivity provideAddonWithOffer(String assetId, AssetCategory category, String addonId, String subtitle, String offerGroup) {
        ServiceAddonActivity fragment = provideAddon(assetId, category, addonId, subtitle, false);
        for (OfferGroupsInfo.Type type : OfferGroupsInfo.Type.values()) {
            if (type.name().equalsIgnoreCase(offerGroup)) {
                fragment.getArguments().putSerializable("offerType", type);
            }
        }
        return fragment;
    }

    /** The add-on sheet of a service: its add-ons, offer groups and offers. */
    public void buildServiceAddon(ServiceAddonActivity view) {
        view.setPresenter(new AddonsPresenter(view, new AddonsInteractor(callListUseCase, tracker),
                new BottomSheetRouter2(view.getViewContext(), this), translator, coreCipherTool, settings()));
    }

    /** The phone number entry of a plan upgrade. */
    public void buildPhoneNumberPresenter(com.meldalio.oneapp.service.components.serviceplansupgradewidget.elements.phonenumber.enterphonenumber.EnterPhoneNumberView view) {
        view.setPresenter(new PhoneNumberPresenter(view));
    }

    /** The details of a benefit. */
    public void bind(com.meldalio.oneapp.service.components.benefits.component.benefitsdetails.BenefitsDetailsActivity view) {
        view.setPresenter(new BenefitDetailPresenter(view, new BenefitRouter(view)));
    }

    /**
     * The benefits landing list; its page and campaigns come from the campaign repository the
     * banner builder holds as its data source.
     */
    public void bindBenefitsLandingView(com.meldalio.oneapp.service.components.benefits.component.benefitslanding.BenefitsLandingActivity view) {
        CampaignRepository campaignRepository = (CampaignRepository) ((DefaultBannerBuilder) bannerBuilder).navigationProvider;
        view.setPresenter(new BenefitsLandingPresenterImpl(view, new BenefitDetailNavigator(view, this),
                new BenefitBannerPresenter(campaignRepository, bannerDataManager)));
    }

    /** The details of a benefit chosen on the landing list, with the landing's deep link and benefit id. */
    public static Intent createDetailIntent(Context context, IBenefitItem item, String deepLink, String benefitId) {
        return new Intent(context, com.meldalio.oneapp.service.components.benefits.component.benefitsdetails.BenefitsDetailsActivity.class)
                .putExtra("BenefitsLandingActivity.Extras.benefitDetails", item)
                .putExtra("BenefitsLandingActivity.Extras.benefitDeeplinkURI", deepLink)
                .putExtra("BenefitsLandingActivity.Extras.benefitId", benefitId);
    }

    /** The pending tariff change waiting for the customer's confirmation. */
    public void buildTariffConfirmPending(com.meldalio.oneapp.service.components.tariffconfirmpending.TariffConfirmPendingActivity view) {
        view.setPresenter(new TariffConfirmPendingPresenter(view, new TariffConfirmPresenter(callListUseCase), callListUseCase, specialDateFormatter));
    }

    /** The tariff plans a service can change to, asked for through the tariff upgrade actions. */
    public void buildTariffPlansUpgrade(TariffUpgradeContract2.TariffUpgradeScreen view) {
        view.setPresenter(new TariffPlansUpgradePresenter(view, new TariffUpgradeActionsPresenter(callListUseCase), settings()));
    }

    /** The confirmed pending tariff change. */
    public void buildTariffConfirmPendingSuccess(com.meldalio.oneapp.service.components.tariffconfirmsuccess.TariffConfirmPendingSuccessActivity view) {
        view.setPresenter(new TariffConfirmPendingSuccessPresenter(view, callListUseCase, contactHelper));
    }

    /** The add-on activation screen: the offers of one group, ordered for the screen's service. */
    public void attach(com.meldalio.oneapp.service.components.addon.baseactivateaddon.BaseActivateAddonFragment<ActivateAddonContract.Presenter> view) {
        view.setPresenter(new ActivateAddonPresenter(view, translator, callListUseCase));
    }

    /** The call list request for a PIN: the PIN is sent to the customer's number. */
    public void attach(OtpContract.OtpView view) {
        view.setPresenter(new RequestOtpPresenter(view, new RequestOtpRouter(view.getViewContext(), this),
                new RequestOtpInteractor(callListUseCase, tracker, messageStream), environment, callListUseCase));
    }

    /** The password change sheet of a profile. */
    public void buildChangePasswordPresenter(ChangePasswordContract.Screen view) {
        view.setPresenter(new ChangePasswordPresenter(view, callListUseCase, translator));
    }

    /** The TV PIN change sheet. */
    public void inject(TvChangePinContract.View view) {
        view.setPresenter(new TvChangePinPresenter(view, callListUseCase, translator));
    }

    /** The call list's code entry: the code that came by SMS is checked, or sent again. */
    public void buildVerifyOtpPresenter(VerifyOtpContract.VerifyOtpScreen view) {
        view.setPresenter(new VerifyOtpScreenPresenter(view, new VerifyOtpRouterImpl(view.getViewContext()),
                new VerifyOtpPresenterImpl(callListUseCase, tracker, messageStream, settings()), translator, callListUseCase));
    }

    public void attachBalanceDetailsView(BalanceContract.View2 view) {
        view.setPresenter(new BalancePresenter(view, new BalanceHost(view.getViewContext()),
                new BalanceInteractor(callListUseCase), translator, coreCipherTool, settings(), this));
    }

    public void attachBarringsView(CallBarringContract.CallBarringView view) {
        view.setPresenter(new CallBarringPresenterImpl(view, new CallBarringInteractorImpl(callListUseCase), translator));
    }

    /**
     * The documents of a service's plan information. Documents go to the app's own download folder,
     * which needs none of the permissions.
     */
    public void attach(AttachmentsContract.AttachmentsView view, RxPermissions permissions) {
        view.setPresenter(new AttachmentsPresenter(view, new AttachmentsInteractorImpl(view.getViewContext(), callListUseCase),
                translator, eventTracker, coreCipherTool, hasher, settings()));
    }

    /** The call forwarding sheet of a line. */
    public void subscribe(ManageCallForwardingContract.View view) {
        view.setPresenter(new ManageCallForwardingPresenter(view, new ManageCallForwardingInteractor(callListUseCase)));
    }

    /** One item of the call forwarding sheet; the permissions let it pick a number from the contacts. */
    public void bindView(ContactPickerContract.View view, RxPermissions permissions) {
        view.setPresenter(new ForwardingItemPresenter(view, new ContactPickerLauncher(view.getViewContext()), translator,
                contactHelper, permissions));
    }

    /** One service row of the business calls screen; the permissions let it pick a number from the contacts. */
    public void attachView(ServiceRuleContract.View view, RxPermissions permissions) {
        view.setPresenter(new ServiceRulePresenter(view, new ServiceRuleRouter(view.getViewContext(), this), translator,
                contactHelper, permissions));
    }

    /** The editor of one time rule of a business-call service. */
    public void build(BusinessCallsContract.BusinessCallsView view) {
        view.setPresenter(new BusinessCallsPresenterImpl(view, new BusinessCallsUpdater(callListUseCase), translator));
    }

    @Override
    public Intent createServiceIntent(Context context) {
        return createServicesIntent(context);
    }

    /**
     * The rule editor sheet reports to the fragment of the rows through its target; the edited rule
     * (none for a new one) is found again in the parent service by its content, so the index only
     * tells a new rule from an edited one.
     */
    @Override
    public BaseFragment2<?> createFragmentWithIndex(BaseFragment<ManageTimeRulesContract.Presenter> fragment, ServiceStateRule state,
            String serviceId, String parentVasId, VasService parentService, int index) {
        ManageTimeRulesFragment editor = new ManageTimeRulesFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ManageTimeRulesContract.Companion.getEXTRA_SERVICE_STATE_RULE(), state);
        arguments.putString(ManageTimeRulesContract.Companion.getEXTRA_SERVICE_ID(), serviceId);
        arguments.putString(ManageTimeRulesContract.Companion.getEXTRA_PARENT_VAS_ID(), parentVasId);
        arguments.putSerializable(ManageTimeRulesContract.Companion.getEXTRA_VALUE_ADDED_SERVICE(), parentService);
        editor.setArguments(arguments);
        editor.setTargetFragment(fragment, ManageTimeRulesContract.Companion.getREQUEST_CODE());
        return editor;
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

    /** The call list filter sheet; the chosen filters go to the callback that opened it. */
    public void inject(CallListFilterContract.FilterSheetView view) {
        view.setPresenter(new CallListFilterPresenter(view));
    }

    public void build(SharedDataContract.SharedDataView view) {
        view.setPresenter(new SharedDataPresenter(view, new SharedDataLoader(callListUseCase),
                new ContextualHelpNavigator(view.getViewContext(), screenFactory), appConfigProvider, contextualHelpAnalytics));
    }

    /** The handle on the home-screen bill separator widget; its presenter passes reloads on to the widget. */
    public void inject(BillSeparatorContract.View view) {
        view.setPresenter(new BillSeparatorContractPresenter(view));
    }

    /** The screen that tells the customer the coupon was sent; its button opens the overview. */
    public void attachView(GiftContracts.Labeled view) {
        view.setPresenter(new PackageOverviewPresenter(view,
                new MenuEventLauncher(view.getViewContext(), intentFactory, menuEventEmitter), new GiftScreenPresenter(),
                translator, callListUseCase));
    }

    /** The company's usage alerts, page by page. */
    public void injectPresenter(UsageAlertsContract2.UsageAlertsView view) {
        view.setPresenter(new UsageAlertsPresenterImpl(view, new UsageAlertsListRouter(view.getViewContext()),
                new UsageAlertsListInteractor(callListUseCase)));
    }

    /** The screen after a coupon was redeemed; it leaves to home. */
    public void bindSuccessView(CouponSuccessContract.Presenter view) {
        view.setPresenter(new RedeemCouponSuccessPresenter(view, new SuccessHomeRouter(view.getViewContext(), intentFactory),
                translator));
    }

    /** The outage of a service with its offers; the picked one is ordered. */
    public void buildServiceOutage(ServiceOutageContract.ServiceView view) {
        view.setPresenter(new ServiceOutagePresenter(view, new ServiceOutageRouter(view.getViewContext()), callListUseCase,
                specialDateFormatter));
    }

    /** The screen after an outage offer was requested; it leaves to home. */
    public void buildServiceOutageSuccess(ServiceOutageSuccessContract.ServiceSuccessPageView view) {
        view.setPresenter(new ServiceOutageSuccessPresenter(view, new SuccessHomeRouter(view.getViewContext(), intentFactory),
                translator));
    }

    /** The coupon code screen: the code goes to the backend, a confirmed coupon on to the choice of service. */
    public void bindInteractor(CouponContract.CouponInteractor view) {
        view.setPresenter(new RedeemCouponPresenter(view, new CouponRedeemRouter(view.getViewContext()),
                new CouponRedeemPresenter(callListUseCase), translator));
    }

    /** The search in a company's services of one type; its rows pin services and open them. */
    public void attachView(CompanyServicesContract.CompanyServicesView view) {
        view.setPresenter(new ServicePinPresenter2(view, new AssetDetailRouter(view.getViewContext(), this),
                new CompanyServicesPresenter2(callListUseCase, new PinCounter(), contactService, settings()), permissionRequester));
    }

    /** The bill separator settings of a service (the view's title is the separator's id). */
    public void bindBillSeparatorView(VasBillSeparatorView view) {
        BillSeparatorRepository repository = new BillSeparatorRepository(callListUseCase);
        view.setPresenter(new BillSeparatorPresenter(view, new BillSeparatorInteractorImpl(view.getViewContext(), this),
                new VasBillSeparatorPresenterImpl(repository, repository), settings(), translator));
    }

    /** The choice of the service a redeemed coupon is used for. */
    public void bindView(ServiceForCouponContract.ServiceForCouponView view) {
        view.setPresenter(new SelectServiceForCouponPresenter(view, new CouponServiceRouter(view.getViewContext()),
                callListUseCase, translator));
    }

    /** Setting up the profile: its e-mail address and password. */
    public void buildSetUpProfile(SetUpProfileContract.ProfileView view) {
        view.setPresenter(new SetUpProfilePresenter(view, callListUseCase, translator));
    }

    /** The value-added services of one category of a service. */
    public void bindView(VasContract.VasView view) {
        view.setPresenter(new VasListPresenter(view, new VasRouterImpl(view.getViewContext(), this),
                new VasInteractorImpl(callListUseCase, tracker)));
    }

    public void inject(PendingRequestsContract.PendingRequestsView view) {
        view.setPresenter(new PendingRequestsPresenter(view, new PendingRequestsRouter(view.getViewContext(), notificationBuilder),
                new PendingRequestsInteractorImpl(tracker, callListUseCase)));
    }

    public void injectUsageAlertsItem(UsageAlertsContract.UsageAlertsView view) {
        view.setPresenter(new UsageAlertsPresenter(view, new UsageAlertsRouter(view.getViewContext(), this),
                new UsageAlertsInteractorImpl(tracker, callListUseCase)));
    }

    /** The unpaid bills count of a company on the company overview; a tap opens the bills menu. */
    public void injectUnpaidBillsItem(UnpaidBillsContract3.UnpaidBillsView view) {
        view.setPresenter(new UnpaidBillsPresenter2(view, new PendingRequestsMenuRouter(view.getViewContext(), this, menuEventEmitter),
                new UnpaidBillsInteractorImpl(tracker, callListUseCase)));
    }

    /** The companies of the company overview: those whose services the customer administers, from the profile. */
    public void attach(AssetListContracts.AssetListView view) {
        view.setPresenter(new AssetListPresenterImpl(view, new OwnedAssetsPresenter(tracker, callListUseCase, assetSelectionService)));
    }

    /** The company overview item: its presenter builds the company's cards. */
    public static void register(ItemsContract.ItemsView view) {
        view.setPresenter(new CompanyOverviewItemsPresenter(view));
    }

    public void register(CompanyOverviewContract.CompanyOverviewView view) {
        view.setPresenter(new CompanyOverviewPresenterImpl(view, new CompanyOverviewRouterImpl(view.getViewContext(), this),
                new CompanyInfoInteractor(tracker, callListUseCase)));
    }

    /** The company's service counts card; a count opens the company's services of its type. */
    public void attachServiceCounts(CompanyServicesContract.View2 view) {
        view.setPresenter(new CompanyServicesPresenter(view, new ServiceRouter4(view.getViewContext(), this), translator));
    }

    /** Whether the primary service sat in a package the last time the services list was shown. */
    private final FeatureToggle packageToggle = new PackageFeatureToggle();

    /** The primary service section of the dashboard: the primary service and its package. */
    public void inject(ServiceContract.ServiceListView view) {
        view.setPresenter(new ServicesPresenter(view,
                new PrimaryServicePresenter(new ServiceStreamProvider(tracker, assetSelectionService), callListUseCase, assetSelectionService),
                new ServiceNavigatorImpl(view.getViewContext()), translator, contactService, packageToggle));
    }

    /** The package section of the dashboard: the secondary services in their packages. */
    public void register(PackageContract.PackageView view) {
        view.setPresenter(new SecondaryServicePackagePresenter(view,
                new ProfileStreamPresenter(new ServiceStreamProvider(tracker, assetSelectionService)), contactService));
    }

    /* The dashboard's service sections; each call makes a new adapter for the given screen. */

    @Override
    public AdapterItem provideBadge(Context context) {
        return new com.meldalio.oneapp.service.components.dashboard.primaryservice.PrimaryServiceAdapter(context);
    }

    @Override
    public AdapterItem provideTile(Context context) {
        return new com.meldalio.oneapp.service.components.dashboard.secondaryservicepackage.SecondaryServicePackageAdapter(context);
    }

    @Override
    public AdapterItem provideList(Context context) {
        return new com.meldalio.oneapp.service.components.dashboard.secondaryservice.SecondaryServiceAdapter(context);
    }

    @Override
    public AdapterItem provideGrid(Context context) {
        return new com.meldalio.oneapp.service.components.devicesadapter.BillingDevicesCardAdapter(context);
    }

    @Override
    public AdapterItem provideRow(Context context) {
        return new com.meldalio.oneapp.service.components.dashboard.connectservice.ConnectServiceAdapter(context);
    }

    @Override
    public AdapterItem provideSection(Context context) {
        return new com.meldalio.oneapp.service.components.dashboard.companyoverview.CompanyOverviewAdapter(context);
    }

    public void register(CompanyServicesContract2.CompanyServicesView view) {
        view.setPresenter(new CompanyServicesPresenterImpl(view, new CompanyServicesRouterImpl(view.getViewContext(), this),
                new CompanyServicesInteractorImpl(tracker, callListUseCase)));
    }

    public void register(NotificationContract.NotificationView view) {
        view.setPresenter(new NotificationPresenter(view, translator, specialDateFormatter, eventTracker, coreCipherTool, hasher,
                hgwDataManager, updateChecker));
    }

    /** The page of the customer's shared services and who has access to them. */
    public void inject(SharedServiceAccessContract.View view) {
        view.setPresenter(new SharedServiceAccessPresenter(view, callListUseCase));
    }

    public void register(SharedServiceContracts.SharedServiceView view) {
        view.setPresenter(new SharedWithServicePresenter(view));
    }

    /** The loan (Juvo) status and history screen: its status section and its history card. */
    public void register(JuvoHistoryCardContract.Presenter view) {
        view.setPresenter(new JuvoHistoryCardPresenter(view, new JuvoCardAdapterFactory(view.getViewContext(), this, intentFactory),
                translator));
    }

    /** The loan (Juvo) history card: its presenter loads the history page by page. */
    public void register(JuvoHistoryContract.View view) {
        view.setPresenter(new JuvoHistoryPresenter(view, new JuvoHistoryInteractor(callListUseCase), translator, specialDateFormatter,
                billsStatusNotifier, eventTracker));
    }

    /** The customer's connected services of one category. */
    public void buildConnectedServicePresenter(ConnectedServiceContract.View view) {
        view.setPresenter(new ConnectedServicePresenter(view));
    }

    /** The services tab of the home screen: one page for the landing category. */
    public void bindTo(JuvoServiceContract.LandingPresenter view) {
        view.setPresenter(new ServicesPagePresenter(view,
                new ServicesRouter(view.getViewContext(), (ScreenFactory2) this, navigator, deepLinkChecker), this, this, translator));
    }

    /**
     * A services page of the landing: its presenter loads the profile's manageable assets. The
     * component's ScreenFactory2 is this builder.
     */
    public void attachServicesPage(JuvoServiceContract.ListView2<ServicesViewContract> view) {
        view.setPresenter(new ManageProfileBasePresenter(view,
                new ServicesRouter(view.getViewContext(), (ScreenFactory2) this, navigator, deepLinkChecker),
                new ManageProfilePresenterImpl(tracker, callListUseCase), contactHelper, translator, menuEventEmitter,
                billsStatusNotifier, assetSelectionService, settings(), updateChecker, coreCipherTool));
    }

    /** The dashboard row that offers to connect more services; it follows the profile's loading. */
    public void attachConnectService(ProfileContract3.ProfileListener view) {
        view.setPresenter(new ConnectServicesPresenter(view, new ProfilePresenter2(tracker, callListUseCase),
                new ProfileNavigatorImpl(view.getViewContext(), navigator), eventTracker));
    }

    /** The dashboard card of the devices paid with the bills; its presenter follows the profile. */
    public ServicesContract2.View2 attachBillingDevices(ServicesContract2.Interactor view) {
        return new ServicesPresenter2(view, new RouterImpl(view.getViewContext(), billingBuilder), new ProfileDataPresenter(tracker));
    }

    /** The top-up history of a prepaid service. */
    public void attachTopupHistory(TopupHistoryContract.View view) {
        view.setPresenter(new TopupHistoryPresenter(view, callListUseCase));
    }

    /** The bottom sheet with the top-up history of the prepaid service with the given id. */
    public TopupHistoryFragment provideTopUpHistory(String productId) {
        return TopupHistoryFragment.newInstance(productId);
    }

    /** The digital banking screen. */
    public void attachView(DigitalBankingContract.View view) {
        view.setPresenter(new DigitalBankingPresenter(view, new BaseRouter(view.getViewContext()) { }, callListUseCase));
    }

    /** The engagement card screen: the customer's membership card. */
    public void attachView(EngagementCardContract.View view) {
        view.setPresenter(new EngagementCardPresenter(view, callListUseCase, settings().getManageProfile()));
    }

    /** The success screen after a shared service was removed; it leaves to home. */
    public void attachView(RemovedSharedServiceSuccessContract.View2 view) {
        view.setPresenter(new RemovedSharedServiceSuccessPresenter(view,
                new RemovedSharedServiceSuccessRouter(view.getViewContext(), intentFactory), translator));
    }

    /** The success screen after services were disconnected; it leaves to home. */
    public void attachView(DisconnectServiceSuccessContract.View view) {
        view.setPresenter(new DisconnectServiceSuccessPresenter(view, new SuccessHomeRouter(view.getViewContext(), intentFactory),
                translator));
    }

    /** The success screen after an offer was activated in one step; it leaves to home. */
    public void attachView(SuccessContract.SuccessView view) {
        view.setPresenter(new SuccessPresenter(view, new SuccessHomeRouter(view.getViewContext(), intentFactory),
                translator));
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

    // The manage-service screens.

    /** A success screen that only confirms a finished action; its button closes it. */
    /** The choice of the recipient of a new data transfer. */
    public void inject(RecipientSelectContract.RecipientSelectView view) {
        view.setPresenter(new RecipientSelectionPresenter(view, new RecipientsInteractor(callListUseCase),
                new TransferRouter(view.getViewContext(), this), translator, coreCipherTool, hasher, eventTracker));
    }

    /** The data transfer screen: a new transfer or a change of one. */
    public void inject(DataTransferHostContract.View view) {
        view.setPresenter(new DataTransferHostPresenter(view, new DataTransferNavigator(view.getViewContext(), this),
                new DataTransferInteractor(callListUseCase), translator));
    }

    /** The overview of a data share subscription's recurring transfers. */
    public void inject(BucketContract.View view) {
        view.setPresenter(new BucketsPresenter(view, new BucketsInteractor(callListUseCase),
                new BucketRouter(view.getViewContext(), this), translator));
    }

    /** The confirmation of a data transfer. */
    public void inject(DataTransferSuccessContract.DataTransferSuccessView view) {
        view.setPresenter(new DataTransferSuccessPresenter(view, translator));
    }

    public void attachSuccessView(ServiceActionSuccessContract.View view) {
        view.setPresenter(new ServiceActionSuccessPresenter(view));
    }

    /** The screen that confirms a self-reconnect of a service. */
    public void attachReconnectSuccessView(SelfReconnectContracts.ViewContract view) {
        view.setPresenter(new SelfReconnectPresenter(view, new SelfReconnectRouter(view.getViewContext(), navigator)));
    }

    /** The screen that tells the customer a self-reconnect failed. */
    public void setErrorView(SelfReconnectActions.ErrorView view) {
        view.setPresenter(new SelfReconnectErrorPresenter(view));
    }

    /** Renaming a service; once renamed the app goes on to the overview through homeNavigation. */
    public void attachRenameView(RenameServiceContracts.Presenter view, SettingsD homeNavigation) {
        view.setPresenter(new RenameServicePresenter(view, new RenameServiceInteractor(callListUseCase),
                new RenameServiceView(view.getViewContext()), eventTracker, coreCipherTool, settings(), hasher, homeNavigation));
    }

    /** The additional SIM cards of a service. */
    public void build(SlaveSimContract.View view) {
        view.setPresenter(new SlaveSimPresenter(view, new SlaveSimRouter(view.getViewContext()), callListUseCase));
    }

    /** The details of an additional SIM card and its renaming. */
    public void attachSlaveSimInstanceView(SlaveSimContract.InstanceView view) {
        view.setPresenter(new SlaveSimInstancePresenter(view, new SlaveSimRouter(view.getViewContext()), callListUseCase));
    }

    /** The administrators of a business service, whom the customer can mail or call. */
    public void register(com.meldalio.oneapp.service.components.manageservice.components.admininfo.AdminContactInfoFragment view) {
        view.setPresenter(new AdminInfoPresenter(view, new AdminInfoView(view.getViewContext()), settings()));
    }

    /** What a service has cost so far in the billing period. */
    public void buildActualSpending(ActualSpendingContract.View view,
            com.meldalio.oneapp.service.data.entities.service.details.ActualSpendingContainer container) {
        view.setPresenter(new ActualSpendingPresenter(view, new ActualSpendingRouter(view.getViewContext(), translator), container,
                callListUseCase, coreCipherTool));
    }

    /** The actual spending screen of the service with its spending. */
    public static Intent createSpendingIntent(Context context,
            com.meldalio.oneapp.service.data.entities.service.details.ActualSpendingContainer container, String productId) {
        return new Intent(context, com.meldalio.oneapp.service.components.actualspending.ActualSpendingActivity.class)
                .putExtra("Param.ActualSpending", container)
                .putExtra("Param.ProductId", productId);
    }

    /** The account manager's card; its rows call or write to the manager. */
    public void buildAccountManagerInfoCard(AccountManagerInfoCardContract.View view) {
        view.setPresenter(new AccountManagerInfoCardPresenter(view, new AdminContactActionsImpl(view.getViewContext()), settings()));
    }

    /** The screen that tells the customer a fixed internet service could not be reached. */
    public void createErrorFeedbackPresenter(app.FixedInternetErrorFeedbackContract.View view) {
        view.setPresenter(new FixedInternetErrorFeedbackPresenter(view));
    }

    /** The PUK (or PUK2) code of a product's SIM, asked for as soon as the screen opens. */
    public void attachPukCodeView(PukCodeRetrievalContracts2.ViewContract view) {
        view.setPresenter(new PukCodeRetrievalPresenter2(view, new PukCodeRetrievalInteractor(view.getViewContext()),
                new PukCodeRetrievalPresenter(callListUseCase), translator));
    }

    /** One consumption row: rows the view may boost (not prepaid) get the boost presenter, the others the default one. */
    public void attach(ConsumptionContract.ConsumptionView view, ConsumptionGroup.Type type) {
        ConsumptionContract.ConsumptionRouter router = new ConsumptionRouterImpl(view.getViewContext(), this);
        view.setPresenter(type != ConsumptionGroup.Type.PREPAID && view.isBoostAllowed()
                ? new ConsumptionBoostPresenter(view, router, translator, eventTracker, globalSettings,
                        paymentSettingsProvider.getPaymentSettings(), coreCipherTool, hasher, serviceCmsSettingsProvider)
                : new BaseConsumptionPresenter(view, router, translator, eventTracker, globalSettings, coreCipherTool, hasher,
                        serviceCmsSettingsProvider));
    }

    /** A consumption group card of the manage-service screen. */
    @Override
    public void inject(ManageServiceConsumptionGroupView view) {
        view.setPresenter(new ConsumptionGroupPresenter(view, new ConsumptionGroupRouterImpl(view.getViewContext()), translator, globalSettings,
                serviceCmsSettingsProvider, appConfigProvider, contextualHelpAnalytics));
    }

    /** The consumption page of a manage-service screen; its buy add-on button opens the add-ons as a row's does. */
    public void createConsumptionPagePresenter(ManageServiceConsumptionContract.View view) {
        view.setPresenter(new ManageServiceConsumptionPresenter(view, new ConsumptionRouterImpl(view.getViewContext(), this)));
    }

    /** The add-ons page of a product; without a product it loads nothing of its own. */
    @Override
    public void inject(AddonsPageFragment page) {
        DetailedProduct product = page.getProduct();
        page.setPresenter(new AddonsPagePresenter(page, new AddonsPageNavigator(page.getViewContext()),
                new AddonsPageInteractor(callListUseCase, tracker, product != null ? product.getId() : null), translator));
    }

    /** The add-ons page of a product in a bottom sheet; it reads "product", "privilege" and "addon_extra_data". */
    private static AddonsPageFragment addonsPage(Product product, UserRole role, ExtraData extraData) {
        AddonsPageFragment fragment = new AddonsPageFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("product", product);
        arguments.putSerializable("privilege", role);
        arguments.putSerializable("addon_extra_data", extraData);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The add-on sheet of a product opened on its offer groups of the given kind. */
    public static ServiceAddonActivity createOfferListFragment(Product product, OfferGroupsInfo.Type offerType, UserRole role) {
        ServiceAddonActivity fragment = new ServiceAddonActivity();
        Bundle arguments = new Bundle();
        arguments.putSerializable("product", product);
        arguments.putSerializable("offerType", offerType);
        arguments.putSerializable("extraPrivilege", role);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The add-ons and offers of a product; the page has no filter by category, so all of them show. */
    public static AddonsPageFragment createCategoryOfferListFragment(String categoryId, Product product, String title) {
        return addonsPage(product, null, null);
    }

    /** The free add-on of a consumption row, offered on the product's add-ons page. */
    public static AddonsPageFragment createFreeAddonFragment(Product product, UserRole role, ExtraData extraData) {
        return addonsPage(product, role, extraData);
    }

    /**
     * The sheet of an add-on of the list: one with a current plan (of a detailed product) offers its
     * other plans, an active one its deactivation, any other its activation. The offer-groups type
     * and the role are read by none of these sheets.
     */
    public static BaseFragment<?> createAddonSheet(Addon addon, Product product, OfferGroupsInfo.Type offerType, UserRole role) {
        if (addon.getCurrentPlan() != null && product instanceof DetailedProduct) {
            ChooseAddonPlanFragment fragment = new ChooseAddonPlanFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("ChooseAddonPlanContract.product", product);
            arguments.putSerializable("ChooseAddonPlanContract.addon", addon);
            fragment.setArguments(arguments);
            return fragment;
        }
        if (addon.hasNewStatus(Addon.NewStatus.ACTIVE) || addon.hasStatus(Addon.Status.ACTIVE)) {
            return DeactivateAddonFragment.newInstance(addon, product);
        }
        return ActivateSpecialAddonFragment.newInstance(addon, product);
    }

    /**
     * The activation sheet of an offer group: it reads the group, the product and the extra data;
     * the role and the consumption values are not read by it.
     */
    public static ActivateAddonFragment createOfferGroupSheet(OfferGroup offerGroup, Product product, UserRole role,
            ConsumptionValues consumptionValues, ExtraData extraData) {
        ActivateAddonFragment fragment = new ActivateAddonFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("offer_group", offerGroup);
        arguments.putSerializable("product", product);
        arguments.putSerializable("extraData", extraData);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The activation sheet of one offer: the offer alone as its group, chosen at once. */
    public static ActivateAddonFragment createOfferSheet(Offer offer, Product product, OfferGroupsInfo.Type offerType, UserRole role) {
        return createOfferGroupSheet(OfferGroup.of(offer), product, role, null, null);
    }

    /** The service's screen on the offers of one category. */
    public static Intent createCategoryIntent(Context context, String categoryId, DetailedProduct product) {
        return createServiceIntent(context, product.getCategory(), product.getId(), null).putExtra("EXTRA_CATEGORY_ID", categoryId)
                .putExtra("EXTRA_FRAGMENT", ScreenId.CATEGORY_OFFER_LIST_SCREEN);
    }

    /** There is no screen of one counter's details: the service's screen shows its consumption page. */
    public static Intent createConsumptionDetailsIntent(Context context, String title, Product product, ConsumptionGroup.Type type,
            Consumption consumption, UserRole role) {
        return createServiceIntent(context, product.getCategory(), product.getId(), role);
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

    /** The call list's request of its one-time code, for the service's number. */
    public BaseFragment2 provideCallListOtp(DetailedProduct product) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("product", product);
        com.meldalio.oneapp.service.components.calllist.requestotp.RequestOtpFragment fragment =
                new com.meldalio.oneapp.service.components.calllist.requestotp.RequestOtpFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The call list of the service (the PIN verified for it, if one was asked for). */
    public static BaseFragment2 createCallListScreen(Pin pin, DetailedProduct product) {
        return new VerifyOtpRouterImpl(null).getRoute(pin, product);
    }

    /** The transfer of the kinds of prepaid balance the service may send. */
    public BaseFragment2 provideBalanceTransfer(String productId, ArrayList<com.meldalio.oneapp.serviceinterface.data.entities.selfcare.BalanceType> types) {
        Bundle arguments = new Bundle();
        arguments.putString("EXTRA_PRODUCT_ID", productId);
        arguments.putSerializable("EXTRA_BALANCE_TYPE", types);
        com.meldalio.oneapp.service.components.manageservice.components.balancetransfer.PrepaidBalanceTransferFragment fragment =
                new com.meldalio.oneapp.service.components.manageservice.components.balancetransfer.PrepaidBalanceTransferFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The company's usage alerts (admin view). */
    public static Intent getUsageAlertsIntent(Context context) {
        return new Intent(context, com.meldalio.oneapp.service.components.usagealertsforadmin.UsageAlertsActivity.class);
    }

    /** The screen that sends the gift offer with the id as a coupon to a number (the home's gift link opens it). */
    public static Intent createSendCouponIntent(Context context, String offerId) {
        return new Intent(context, SendCouponActivity.class).putExtra("SendCouponContract.OfferId", offerId);
    }

    /** The screen that tells the customer the coupon was sent to the given number. */
    public static Intent createGiftSentIntent(Context context, String phoneNumber) {
        return new Intent(context, SendCouponSuccessActivity.class).putExtra("SendCouponSuccessContract.phoneNumber", phoneNumber);
    }

    /** The card of the company details screen with the company's service counts. */
    public static View createServiceCountsView(Context context, List<ServiceCount> serviceCounts, String companyId) {
        return new CompanyServicesOverviewCardWidget(context, serviceCounts, companyId);
    }

    /** The company details' contact card of the company's (first) admin contact. */
    public static View createAdminContactView(Context context, AdminContactInformation contact) {
        return new AccountManagerInfoCardWidget(context, contact);
    }

    /** The company details' contact card without an account manager: the operator's call centre for businesses. */
    public static View createEmptyContactView(Context context) {
        return new com.meldalio.oneapp.service.components.callcentreinfocard.CallCentreInfoCardWidget(context);
    }

    /** The company's services of one type, searchable; the company is its related party id. */
    public static Intent createServicesIntent(Context context, String companyId, B2bServiceType serviceType) {
        return new Intent(context, CompanyServicesSearchActivity.class)
                .putExtra(CompanyServicesSearchActivity.EXTRA_RELATED_PARTY_ID, companyId)
                .putExtra(CompanyServicesSearchActivity.EXTRA_SERVICE_CATEGORY, serviceType);
    }

    /** The card of the company details screen with the company's pinned services. */
    public static View createPinnedServicesView(Context context, List<ManageableAsset> assets, String companyId) {
        return new com.meldalio.oneapp.service.components.companypinnedservicecard.CompanyPinnedServiceCardWidget(context, assets, companyId);
    }

    /** The screen that manages and connects the customer's services. */
    public static void bindView(LandingContracts.LandingView view) {
        view.setPresenter(new LandingPresenterImpl(view));
    }

    /** The error screen of a failed shared service removal; back leaves it. */
    public static void injectErrorFeedback(SharedServiceErrorFeedbackContract.View2 view) {
        view.setPresenter(new SharedServiceErrorFeedbackPresenter(view));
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

    /** The amount card of the data transfer: its presenter keeps the card told of the chosen step. */
    public static void inject(DataProgressContract.DataProgressView view) {
        view.setPresenter(new DataProgressPresenterImpl(view));
    }

    public static SelectDataToTransferView createSelectDataView(Context context, String bucketId, DataRange range, DataPack dataPack,
            DataUnit unit) {
        return new SelectDataToTransferView(context, bucketId, range, dataPack, unit);
    }

    /**
     * The amount picker of a data transfer is the transfer screen itself: it opens on the bucket
     * (type), the product, the range and data pack to pick from and the recurrence. The titles,
     * the preselected amount and the progress are what the picker shows by itself.
     */
    public static Intent createDataPickerIntent(Context context, String type, com.meldalio.oneapp.service.data.entities.service.Product product, String title, String subtitle,
            DataUnit unit, boolean editable, boolean halfProgress, float progress, Serializable range, Serializable dataPack,
            Serializable recurring) {
        return new Intent(context, DataTransferHostActivity.class)
                .putExtra("DataTransferHostContract.DataTransferBucketId", type)
                .putExtra("DataTransferHostContract.SelectedProduct", product)
                .putExtra("DataTransferHostContract.Range", range)
                .putExtra("DataTransferHostContract.DataPack", dataPack)
                .putExtra("DataTransferHostContract.ConsumptionParam", recurring);
    }

    // ---- ScreenFactory2: the screens of the module that the other features open

    /** The extras of the service screen: the service's id, category, the customer's role on it and the service. */
    public static final String EXTRA_SERVICE_ID = "ManageServiceContract.ServiceId";
    public static final String EXTRA_SERVICE_CATEGORY = "ManageServiceContract.ServiceCategory";
    public static final String EXTRA_PRIVILEGE = "ManageServiceContract.Privilege";
    public static final String EXTRA_SERVICE = "ManageServiceContract.Service";

    /** The eSIM screens read the product under this key. */
    private static final String EXTRA_ESIM_PRODUCT = "EsimInfoContract.Extra.DetailProduct";

    /** The screen of a company's service, opened from the company's services (the id is the service's). */
    public Intent build(Context context, AssetCategory assetCategory, String customerId, UserRole userRole,
            com.meldalio.oneapp.service.data.entities.profile.ManageableAsset manageableAsset) {
        return serviceIntent(context, customerId, assetCategory, userRole, manageableAsset);
    }

    // ---- the screens of a service's value-added services, opened from their list as bottom sheets

    private static <F extends BaseFragment2<?>> F withArgument(F fragment, String key, String value) {
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString(key, value);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Call barring of the value-added service; a group's list (category) hears of the change. */
    public BaseFragment2<?> provideVasScreen(com.meldalio.oneapp.core.base.BaseFragment<VasContract.VasPresenter> category, String id) {
        return reportingTo(withArgument(new com.meldalio.oneapp.service.components.manageservice.components.managebarrings.ManageBarringsFragment(),
                com.meldalio.oneapp.service.components.manageservice.components.managebarrings.ManageBarringsFragment.Companion.getEXTRA_SERVICE_ID(), id), category);
    }

    /** The spending (roaming) limit of the value-added service. */
    public BaseFragment2<?> provideSpendingScreen(com.meldalio.oneapp.core.base.BaseFragment<VasContract.VasPresenter> category, String id) {
        return reportingTo(withArgument(new com.meldalio.oneapp.service.components.manageservice.components.roaminglimit.RoamingLimitFragment(), "roaming_limit_vas_id", id), category);
    }

    /** Call forwarding of the value-added service. */
    public BaseFragment2<?> provideCallsScreen(com.meldalio.oneapp.core.base.BaseFragment<VasContract.VasPresenter> category, String id) {
        return reportingTo(withArgument(new com.meldalio.oneapp.service.components.manageservice.components.managecallforwarding.ManageCallForwardingFragment(),
                com.meldalio.oneapp.service.components.manageservice.components.managecallforwarding.ManageCallForwardingFragment.getServiceIdKey(), id), category);
    }

    /** When business calls ring (the business-call time rules). */
    public BaseFragment2<?> provideRingsScreen(com.meldalio.oneapp.core.base.BaseFragment<VasContract.VasPresenter> category, String id) {
        return reportingTo(withArgument(new com.meldalio.oneapp.service.components.manageservice.components.managebusinesscalls.ManageBusinessCallsFragment(),
                com.meldalio.oneapp.service.components.manageservice.components.managebusinesscalls.ManageBusinessCallsFragment.Companion.getEXTRA_SERVICE_ID(), id), category);
    }

    /**
     * A screen of a value-added service that hands its outcome (request 11: a message or the
     * messages of the change) to the list it was opened from, when there is one.
     */
    private static <F extends BaseFragment2<?>> F reportingTo(F fragment, com.meldalio.oneapp.core.base.BaseFragment<?> list) {
        if (list != null) {
            fragment.setTargetFragment(list, 11);
        }
        return fragment;
    }

    /** The PUK (type 1) or PUK2 (type 2) code of the product's SIM. */
    public BaseFragment2<?> providePukScreen(DetailedProduct product, int type) {
        com.meldalio.oneapp.service.components.pukcoderetrieval.PukCodeRetrievalFragment fragment =
                new com.meldalio.oneapp.service.components.pukcoderetrieval.PukCodeRetrievalFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(com.meldalio.oneapp.service.components.pukcoderetrieval.PukCodeRetrievalFragment.ARG_PRODUCT, product);
        arguments.putInt(com.meldalio.oneapp.service.components.pukcoderetrieval.PukCodeRetrievalFragment.ARG_PUK_TYPE, type);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The SIM cards of the line's slave SIM service (multi-SIM). */
    public BaseFragment2<?> provideSlaveSimScreen(String slaveSimServiceId) {
        return withArgument(new com.meldalio.oneapp.service.components.manageservice.components.slaveSim.SlaveSimFragment(),
                "slaveSimServiceId", slaveSimServiceId);
    }

    /** The Wi-Fi switch of a fixed internet service. */
    public com.meldalio.oneapp.service.components.manageservice.components.fixedinternetselfcare.FixedInternetSelfCareFragment provideWifiScreen(DetailedProduct product) {
        com.meldalio.oneapp.service.components.manageservice.components.fixedinternetselfcare.FixedInternetSelfCareFragment fragment =
                new com.meldalio.oneapp.service.components.manageservice.components.fixedinternetselfcare.FixedInternetSelfCareFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("product", product);
        arguments.putSerializable("wifiConfig", product.getWifiConfig());
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The change of the TV service's PIN. */
    public BaseFragment2<?> provideTvPinScreen(DetailedProduct product) {
        return withSerializable(new com.meldalio.oneapp.service.components.tvchangepin.TvChangePinFragment(), "product", product);
    }

    /** The freeze of a subscription. */
    public BaseFragment2<?> provideFreezeScreen(DetailedProduct product) {
        return withSerializable(new com.meldalio.oneapp.service.components.manageservice.components.freezetaurussubscription.FreezeTaurusSubscriptionFragment(),
                "FreezeTaurusSubscriptionActivity.productDetail", product);
    }

    private static <F extends BaseFragment2<?>> F withSerializable(F fragment, String key, Serializable value) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(key, value);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The value-added services of one group of the service: its switches and its advanced services' rows. */
    public BaseFragment2<?> provideVasListScreen(com.meldalio.oneapp.service.data.entities.service.details.VasCategory category, DetailedProduct product,
            UserRole privilege) {
        com.meldalio.oneapp.service.components.valueaddedservicelist.ValueAddedServiceListFragment fragment =
                new com.meldalio.oneapp.service.components.valueaddedservicelist.ValueAddedServiceListFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("Extra.Category", category);
        arguments.putSerializable("Extra.Product", product);
        arguments.putSerializable("Extra.Privilege", privilege);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The bill separator settings of the value-added service. */
    public BaseFragment2<?> provideManageVasScreen(String serviceId) {
        return withArgument(new com.meldalio.oneapp.service.components.billseperatordetail.BillSeparatorListFragment(),
                "Extra.VasId", serviceId);
    }

    public BaseFragment2<?> provideSecondPhoneNumberScreen(String id) {
        return withArgument(new com.meldalio.oneapp.service.components.manageservice.components.secondnumber.SecondNumberFragment(), "SecondNumberActivity.VasId", id);
    }

    public BaseFragment2<?> provideCallSequenceScreen(String id) {
        return withArgument(new com.meldalio.oneapp.service.components.manageservice.components.callsequence.CallSequenceFragment(), CallSequenceContracts.EXTRA_VAS_ID, id);
    }

    /** The service's screen. */
    private static Intent serviceIntent(Context context, String serviceId, AssetCategory category, UserRole role, Serializable service) {
        return new Intent(context, ManageServiceActivity.class)
                .putExtra(EXTRA_SERVICE_ID, serviceId)
                .putExtra(EXTRA_SERVICE_CATEGORY, category)
                .putExtra(EXTRA_PRIVILEGE, role)
                .putExtra(EXTRA_SERVICE, service);
    }

    /**
     * The service's screen; the caller may add the screen it opens on (EXTRA_FRAGMENT) and that
     * screen's extras.
     */
    public static Intent createServiceIntent(Context context, AssetCategory category, String serviceId, UserRole role) {
        return serviceIntent(context, serviceId, category, role, null);
    }

    public Intent createServiceIntent(Context context, AssetCategory category, String serviceId, UserRole role, ManageableAsset service) {
        return serviceIntent(context, serviceId, category, role, service);
    }

    public Intent createServiceDetailsIntent(Context context, AssetCategory category, String serviceId, UserRole role,
            ManageableAsset service) {
        return serviceIntent(context, serviceId, category, role, service);
    }

    /** The service's screen opened on one of its offer lists, which the caller names (EXTRA_FRAGMENT). */
    public static Intent createOfferListIntent(Context context, AssetCategory category, String serviceId, UserRole role) {
        return serviceIntent(context, serviceId, category, role, null);
    }

    /** A deep link's back stack: the services list, the service's screen and the given screens on top. */
    private ActionResult underService(Context context, String serviceId, Intent... screens) {
        ActionResult result = openServicesOverview(context);
        if (serviceId != null) {
            result.intents.add(serviceIntent(context, serviceId, null, null, null));
        }
        for (Intent screen : screens) {
            result.intents.add(screen);
        }
        return result;
    }

    /** The one-step activation of an add-on or offer of the service. */
    private static Intent activationIntent(Context context, String serviceId, String offerId, String title) {
        return new Intent(context, SeamlessActivateAddonActivity.class)
                .putExtra("serviceId", serviceId)
                .putExtra("addonId", offerId)
                .putExtra("addonName", title);
    }

    /** One of the eSIM screens of the product, reporting to target (may be null). */
    private static BaseFragment2 esimFragment(BaseFragment2 fragment, Serializable product, BaseFragment target) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(EXTRA_ESIM_PRODUCT, product);
        fragment.setArguments(arguments);
        if (target != null) {
            fragment.setTargetFragment(target, 0);
        }
        return fragment;
    }

    private static UnsupportedOperationException notInModule(String what) {
        return new UnsupportedOperationException(what + " is not a screen of the service module");
    }

    @Override
    public AnimatedClickable createAnimatedClickable(Context context, String id, String title) {
        throw notInModule("An animated tile");
    }

    @Override
    public ActionResult openService(Context context, String serviceId) {
        return underService(context, serviceId);
    }

    @Override
    public View createHeaderView(Context context) {
        return new HeaderRow(context);
    }

    @Override
    public ActionResult openServiceOffer(Context context, String serviceId, String offerId) {
        return underService(context, serviceId);
    }

    @Override
    public Intent createServicesIntent(Context context) {
        return new Intent(context, ManageAndConnectServiceActivity.class);
    }

    @Override
    public ListItemView2 createServiceItemView(Context context) {
        return new ManageableAssetView(context);
    }

    @Override
    public ActionResult openAsset(Context context, String assetId) {
        return underService(context, assetId);
    }

    @Override
    public Intent createProfileIntent(Context context) {
        return new Intent(context, ManageProfileActivity.class);
    }

    /** Changing a data transfer bucket: the bucket stands where a new transfer has its recipient. */
    @Override
    public Intent createFullIntent(Context context, String id, Serializable product, Serializable bucket, Serializable range,
            Serializable dataPack, Serializable consumptionParam, Serializable consumptionGroupType, Serializable privilege) {
        return new Intent(context, DataTransferHostActivity.class)
                .putExtra("DataTransferHostContract.DataTransferBucketId", id)
                .putExtra("DataTransferHostContract.SelectedProduct", product)
                .putExtra("DataTransferHostContract.SelectedBucket", bucket)
                .putExtra("DataTransferHostContract.Range", range)
                .putExtra("DataTransferHostContract.DataPack", dataPack)
                .putExtra("DataTransferHostContract.ConsumptionParam", consumptionParam)
                .putExtra("DataTransferHostContract.ConsumptionGroupType", consumptionGroupType)
                .putExtra("DataTransferHostContract.Privilege", privilege);
    }

    /** Setting up the profile with the id (a profile still incomplete): its e-mail address and password. */
    @Override
    public BaseFragment2 createFragmentForKey(String profileId) {
        Bundle arguments = new Bundle();
        arguments.putString(com.meldalio.oneapp.service.components.setupprofile.SetUpProfileFragment.extraProfileId, profileId);
        BaseFragment2 fragment = new com.meldalio.oneapp.service.components.setupprofile.SetUpProfileFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public ActionResult openOfferDetails(Context context, String serviceId, String offerId) {
        return underService(context, serviceId);
    }

    @Override
    public ActionResult openOfferDetailsWithData(Context context, String serviceId, String offerId, Serializable data) {
        return underService(context, serviceId);
    }

    @Override
    public ActionResult openOfferPurchase(Context context, String serviceId, String offerId, String title, String subtitle,
            String description, boolean flag) {
        return underService(context, serviceId, activationIntent(context, serviceId, offerId, title));
    }

    /** From the dashboard the flow opens on the services list alone, from the service over its screen. */
    @Override
    public ActionResult openOfferPurchaseFrom(Context context, String serviceId, String offerId, String title, String description,
            FlowOrigin origin, boolean flag) {
        return origin == FlowOrigin.DASHBOARD
                ? underService(context, null, activationIntent(context, serviceId, offerId, title))
                : underService(context, serviceId, activationIntent(context, serviceId, offerId, title));
    }

    @Override
    public ActionResult openOfferActivation(Context context, String serviceId, String offerId, String title, String description,
            boolean flag) {
        return underService(context, serviceId, activationIntent(context, serviceId, offerId, title));
    }

    /** Offers are switched off on the service's screen. */
    @Override
    public ActionResult openOfferDeactivation(Context context, String serviceId, String offerId, String title, boolean flag) {
        return underService(context, serviceId);
    }

    @Override
    public Intent createSettingsIntent(Context context) {
        return settingsNavigator.get().getSettingsIntent(context);
    }

    @Override
    public Intent createContactIntent(Context context, AssetCategory category, String assetId, UserRole role,
            ContactDisplayView.Contact contact) {
        Intent intent = serviceIntent(context, assetId, category, role, contact instanceof Serializable ? (Serializable) contact : null);
        // A service with a home gateway opens with its gateway (the product the gateway belongs to).
        if (contact instanceof IManageableAsset && ((IManageableAsset) contact).isHgwAsset()) {
            intent.putExtra(ManageServiceActivity.EXTRA_HGW_PRODUCT_ID, assetId);
        }
        return intent;
    }

    @Override
    public Intent createHistoryIntent(Context context, DateTime date, Serializable extra1, Serializable extra2, Serializable extra3,
            String id) {
        throw notInModule("A history");
    }

    /** Cancelling the product's eSIM. */
    @Override
    public BaseFragment2 createFragmentForItem(Serializable data) {
        return esimFragment(new EsimSwitchFragment(), data, null);
    }

    /** Activating the product's eSIM with the ICCID of its card (the methods' ICCID row): the switch reports to parent. */
    @Override
    public <T extends BaseFragment> BaseFragment2 createFragmentWithParent(Serializable data, T parent) {
        return esimFragment(new EsimSwitchFragment(), data, parent);
    }

    @Override
    public ServiceComponent getServiceComponent() {
        return ComponentProvider.getServiceComponent();
    }

    @Override
    public ActionResult openUsageDetails(Context context, String serviceId, String usageId) {
        return underService(context, serviceId);
    }

    @Override
    public ActionResult openUsageDetailsWithData(Context context, String serviceId, String usageId, Serializable data) {
        return underService(context, serviceId);
    }

    @Override
    public ActionResult openServicesOverview(Context context) {
        ActionResult result = ActionResult.create(context);
        result.intents.add(createServicesIntent(context));
        return result;
    }

    @Override
    public int getTitleRes() {
        return R.string.my_services;
    }

    /** The overview of a data share subscription's recurring transfers. */
    @Override
    public Intent createQuadIntent(Context context, String id, Serializable product, Serializable consumptionParam,
            Serializable consumptionGroupType, Serializable privilege) {
        return new Intent(context, TransferDataOverviewActivity.class)
                .putExtra("TransferDataOverviewContract.DataTransferBucketId", id)
                .putExtra("TransferDataOverviewContract.SelectedProduct", product)
                .putExtra("TransferDataOverviewContract.ConsumptionParam", consumptionParam)
                .putExtra("TransferDataOverviewContract.ConsumptionGroupType", consumptionGroupType)
                .putExtra("TransferDataOverviewContract.Privilege", privilege);
    }

    /** A new data transfer to the recipient chosen. */
    @Override
    public Intent createDetailedIntent(Context context, String id, Serializable product, Serializable recipient, Serializable range,
            Serializable dataPack, Serializable consumptionParam, Serializable consumptionGroupType, Serializable privilege) {
        return new Intent(context, DataTransferHostActivity.class)
                .putExtra("DataTransferHostContract.DataTransferBucketId", id)
                .putExtra("DataTransferHostContract.SelectedProduct", product)
                .putExtra("DataTransferHostContract.SelectedRecipient", recipient)
                .putExtra("DataTransferHostContract.Range", range)
                .putExtra("DataTransferHostContract.DataPack", dataPack)
                .putExtra("DataTransferHostContract.ConsumptionParam", consumptionParam)
                .putExtra("DataTransferHostContract.ConsumptionGroupType", consumptionGroupType)
                .putExtra("DataTransferHostContract.Privilege", privilege);
    }

    /** The customer's services of the category. */
    @Override
    public Intent createAssetIntent(Context context, AssetCategory category) {
        return new Intent(context, ConnectedServiceActivity.class).putExtra("ConnectedServiceContract.ServiceCategory", category);
    }

    @Override
    public Intent createAssetDetailsIntent(Context context, AssetCategory category, String assetId, String title,
            HashMap<String, String> parameters, String source, String description) {
        return serviceIntent(context, assetId, category, null, null);
    }

    @Override
    public IPlansUpgradeCard createPlansUpgradeCard(Context context, String serviceId, String title, String description, String action) {
        ServicePlansUpgradeWidget card = new ServicePlansUpgradeWidget(context, serviceId, title);
        ServicePlansUpgradePresenter presenter = new ServicePlansUpgradePresenter(card, new ServicePlansUpgradeInteractor(callListUseCase), translator, settings());
        card.setPresenter(presenter);
        // the plans load as the card is made
        presenter.onCreate();
        return card;
    }

    /** The steps of the product's eSIM: its details, the choice of method, the code check, the switch. */
    @Override
    public BaseFragment2 createFragmentAtIndex(Serializable data, int position) {
        switch (position) {
            case 0:
                return esimFragment(new EsimInfoFragment(), data, null);
            case 1:
                return esimFragment(new EsimMethodsFragment(), data, null);
            case 2:
                return esimFragment(new EsimOtpFragment(), data, null);
            default:
                return esimFragment(new EsimSwitchFragment(), data, null);
        }
    }

    @Override
    public ActionResult openOffers(Context context, String serviceId) {
        return underService(context, serviceId);
    }

    @Override
    public ActionResult openAddonDetails(Context context, String serviceId, String addonId, String title) {
        return underService(context, serviceId);
    }

    @Override
    public ActionResult openOrderSummary(Context context, String serviceId, String offerId, String title, String description, String price,
            String period, String currency, String note) {
        return underService(context, serviceId, activationIntent(context, serviceId, offerId, title)
                .putExtra("addonPrice", price)
                .putExtra("recurringChargePeriod", period)
                .putExtra("addonCurrency", currency));
    }

    @Override
    public ActionResult openAddonPurchase(Context context, String serviceId, String addonId, String title, String description, boolean flag) {
        return underService(context, serviceId, activationIntent(context, serviceId, addonId, title));
    }

    /**
     * The profile screen of the profile with the id (the profile card and the menu open it by the
     * profile's id; the screen shows the signed-in customer's).
     */
    @Override
    public Intent createSimpleIntent(Context context, String profileId) {
        return createProfileIntent(context);
    }

    @Override
    public Intent createServiceDetailsIntent(Context context, String serviceId, Serializable extra1, Serializable extra2, Serializable extra3,
            Serializable extra4) {
        return serviceIntent(context, serviceId, null, null, null);
    }

    @Override
    public BaseFragment2<?> createResultFragment(BaseFragment target, Serializable data, String title, String description,
            Serializable extra, int requestCode) {
        throw notInModule("A result screen");
    }

    /** Activating the product's eSIM with a code sent to its number (the methods' code row): the code check reports to host. */
    @Override
    public <T extends BaseFragment> BaseFragment2 createFragmentWithHost(Serializable data, T host) {
        return esimFragment(new EsimOtpFragment(), data, host);
    }

    @Override
    public BaseFragment2 createDetailsFragment(Serializable data, String title, Serializable extra) {
        return esimFragment(new EsimInfoFragment(), data, null);
    }

    /** The validation of the profile with the id (created, its e-mail address not yet confirmed). */
    @Override
    public BaseFragment2 createFragmentForName(String profileId) {
        return com.meldalio.oneapp.service.components.profilevalidate.ProfileValidateFragment.newInstance(profileId);
    }

    @Override
    public ActionResult openTariffDetails(Context context, String serviceId, String tariffId) {
        return underService(context, serviceId);
    }

    @Override
    public ActionResult openFlow(Context context, String serviceId, String offerId, FlowType type, FlowOrigin origin) {
        if (type == FlowType.DEACTIVATION) {
            return openOfferDeactivation(context, serviceId, offerId, null, false);
        }
        return openOfferPurchaseFrom(context, serviceId, offerId, null, null, origin, false);
    }

    /**
     * Whether a device of the service last loaded is still being paid off in instalments (a
     * deposit ongoing): the contract's prolongation then offers no device.
     */
    @Override
    public boolean isEnabled() {
        StreamData<DetailedProduct> last = callListUseCase.productRelay.getValue();
        return last != null && last.getData() != null && last.getData().getDevicesWithEmiContainer() != null
                && !last.getData().getDevicesWithEmiContainer().isEmpty();
    }

    @Override
    public Intent createCompaniesIntent(Context context) {
        throw notInModule("A list of companies");
    }

    @Override
    public BaseFragment createAssetFragment(String assetId, AssetCategory category, Boolean flag) {
        throw notInModule("A service fragment");
    }

    @Override
    public CardItem<OfferPlan> createOfferPlanCard(OfferPlan plan) {
        return new OfferPlanListItem(plan);
    }

    /** The page of the services landing that lists the customer's services of the category. */
    @Override
    public ProductView createProductFragment(Context context, AssetCategory category) {
        return new ServicesListsPage(context, contactService, category);
    }

    @Override
    public VasServiceChecks getServiceHelper() {
        return vasServiceChecks;
    }

    @Override
    public ActionResult openFlowFrom(Context context, String serviceId, String offerId, String title, FlowOrigin origin) {
        return openOfferPurchaseFrom(context, serviceId, offerId, title, null, origin, false);
    }

    @Override
    public ActionResult openAddService(Context context) {
        return openServicesOverview(context);
    }

    @Override
    public ActionResult openManageServices(Context context) {
        return openServicesOverview(context);
    }

    @Override
    public View createFooterView(Context context) {
        throw notInModule("A footer");
    }

    @Override
    public Intent createPinResetIntent(Context context) {
        return settingsNavigator.get().getTvPinResetIntent(context);
    }

    @Override
    public Intent createTariffsIntent(Context context) {
        throw notInModule("A tariff list");
    }

    @Override
    public ScreenState getServiceWidgetManager(Context context) {
        return screenStateLazy.get();
    }

    /** The home-screen service widget's presenter, drawing the widgets of AppServiceWidgetProvider. */
    public void attachServiceWidgetPresenter(ServiceWidgetContract.View view) {
        Context context = view.getViewContext();
        ComponentName provider = new ComponentName(context, AppServiceWidgetProvider.class);
        AppServiceWidgetProvider layouts = new AppServiceWidgetProvider();
        view.setPresenter(new ServiceWidgetPresenter(view,
                new ServiceWidgetRouter(context, provider, appWidgetPreferences, layouts, translator),
                new ServiceWidgetInteractor(context, provider, callListUseCase, appWidgetPreferences),
                serviceCmsSettingsProvider, assetSelectionService, gson, translator, this, paymentNavigator,
                intentFactory, appWidgetPreferences, contactService, globalSettings,
                paymentSettingsProvider.getPaymentSettings(), layouts));
    }

    @Override
    public ProfileInfo getBillSeparatorWidgetManager(Context context) {
        return profileInfo.get();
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

    // ---- The service screens' presenters (manage-service screens)

    /**
     * The profile form: the profile comes from the tracker's stream, the changes go through the
     * call list; its account rows open their sheets.
     */
    public void attachManageProfile(ManageProfileContracts.ProfileView view) {
        view.setPresenter(new ManageProfileFormPresenter(view, new ManageProfileRouter(view.getViewContext()),
                new ManageProfileSavePresenter(callListUseCase, tracker, specialDateFormatter), translator));
    }

    /** The profile validation: the address entered is sent for the profile, and its link opened. */
    public void attachProfileValidate(ProfileValidateContracts.ViewStateContract view) {
        view.setPresenter(new ProfileValidatePresenterImpl(view, new ProfileValidatePresenter(callListUseCase),
                new ProfileValidateRouter(view.getViewContext(), this), translator, eventTracker));
    }

    /** The multi-ring value-added service of the group the screen was opened from. */
    public void attachMultiRing(VasContract.VasView view, String vasId) {
        view.setPresenter(new MultiRingPresenter(view, new VasInteractorImpl(callListUseCase, tracker), callListUseCase, vasId));
    }

    /** The multi-ring screen, opened from a value-added service group; its result goes back to the group. */
    public BaseFragment2 provideMultiRingScreen(BaseFragment<VasContract.VasPresenter> group, String id) {
        com.meldalio.oneapp.service.components.manageservice.components.multiring.MultiRingFragment fragment =
                com.meldalio.oneapp.service.components.manageservice.components.multiring.MultiRingFragment.newInstance(group.getArguments(), id);
        fragment.setTargetFragment(group, 11);
        return fragment;
    }

    /** The eSIM activation OTP: requested for the service's number and submitted through the call list. */
    public void register(ESimOtpContracts.OtpView view) {
        view.setPresenter(new ESimOtpPresenter(view, new ESimOtpRouter(view.getViewContext()), new ESimOtpInteractor(callListUseCase),
                settings(), translator, callListUseCase));
    }

    /** The eSIM information of a service: its SIM through the call list, its tasks through the module's screens. */
    public void bind(ESimContract.ESimDetailView view) {
        view.setPresenter(new ESimInfoPresenter(view, new ProductNavigator(view.getViewContext(), this), new SimInfoPresenter(callListUseCase),
                settings()));
    }

    /** The switch of the service's SIM to an eSIM. */
    public void attach(EsimSwitchContract.View2 view) {
        view.setPresenter(new EsimSwitchPresenter(view, callListUseCase, translator));
    }

    /** The second number of a service: its numbers and exception numbers. */
    public void build(SecondNumberContract.SecondNumberContainerView view) {
        view.setPresenter(new SecondNumberPresenter(view, new SecondNumberRouterImpl(view.getViewContext(), this),
                new SecondNumberPresenterImpl(callListUseCase, tracker), translator, contactHelper));
    }

    /** One exception number of a second number. */
    public void register(SecondNumberContract.View view) {
        view.setPresenter(new ContactExceptionPresenter(view, new ContactExceptionInteractor(callListUseCase, view.getDetailResponse().getId()),
                translator, contactHelper));
    }

    /**
     * The sheet of one exception number (a null number adds one); its result goes back to the
     * second number's screen.
     */
    public BaseFragment<?> provideSecondNumberSheet(String number, Boolean business, com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberDetailResponse response,
            BaseFragment<SecondNumberContract.SecondNumberView> fragment) {
        Bundle arguments = new Bundle();
        arguments.putString("ContactExceptionActivity.PHONE_NUMBER", number);
        arguments.putBoolean("ContactExceptionActivity.IS_BUSINESS", business == null || business);
        arguments.putSerializable("ContactExceptionActivity.SECOND_NUMBER_DETAIL", response);
        com.meldalio.oneapp.service.components.manageservice.components.secondnumber.contactexception.ContactExceptionFragment sheet =
                new com.meldalio.oneapp.service.components.manageservice.components.secondnumber.contactexception.ContactExceptionFragment();
        sheet.setArguments(arguments);
        sheet.setTargetFragment(fragment, 333);
        return sheet;
    }

    /** The Wi-Fi of a fixed internet service. */
    public void createSelfCarePresenter(app.FixedInternetSelfCareContract.View view) {
        view.setPresenter(new FixedInternetSelfCarePresenter(view, new FixedInternetSelfCareRouter(view.getViewContext()), callListUseCase));
    }

    /**
     * The self-care page of a service. The page asks for no permission itself; its advanced
     * services open their screens through this builder.
     */
    public void build(SelfCarePageContract.SelfCareView view, RxPermissions permissions) {
        view.setPresenter(new SelfCarePagePresenter(view, new ServiceRouter(view.getViewContext(), paymentNavigator), callListUseCase,
                serviceCmsSettingsProvider, paymentCardsProvider, this, translator));
    }

    /** The roaming limit of a phone number. */
    public void build(RoamingLimitContract.View view) {
        view.setPresenter(new RoamingLimitPresenter(view, new RoamingLimitRouter(view.getViewContext()), new RoamingLimitInteractor(callListUseCase), translator));
    }

    /** The freeze of a Taurus subscription, ordered through the call list. */
    public void attachDetailsView(ProductOrderContract.ProductDetailsView view) {
        view.setPresenter(new FreezeTaurusPresenter(view, new ProductOrderPresenterImpl(callListUseCase), this));
    }

    /** The number porting (MNP) code of a service, one step per screen. */
    public void build(PinVerificationContract.PinVerificationView view) {
        view.setPresenter(new MnpPresenter(view, new MnpRouter(view.getViewContext(), this), new MnpInteractor(callListUseCase), translator));
    }

    /**
     * A step of the number porting with the number, the PIN (or porting PIN) and the service's
     * texts the step shows.
     */
    public BaseFragment2 provideMnpStep(PinVerificationContract.PinStep step, String msisdn, Serializable pin, String sid, String sidHash,
            String service, String planName, String segment, boolean consentChecked) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("step", step);
        arguments.putString("msisdn", msisdn);
        arguments.putSerializable("pin_response", pin);
        arguments.putString("sid", sid);
        arguments.putString("sid_hash", sidHash);
        arguments.putString("service", service);
        arguments.putString("plan_name", planName);
        arguments.putString(" segment", segment);
        arguments.putBoolean(" consent_checked", consentChecked);
        com.meldalio.oneapp.service.components.manageservice.components.mnp.MnpFragment fragment =
                new com.meldalio.oneapp.service.components.manageservice.components.mnp.MnpFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Opens a link (a web address or a deep link of the app) in whatever handles it. */
    public static Intent createLinkIntent(Context context, String link) {
        return new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link));
    }

    // ---- The service screen (ManageServicePresenter2 and ServiceDetailNavigator)

    /** The consumption page of a service's screen; the page reports its rows to its own presenter. */
    public static com.meldalio.oneapp.service.components.manageservice.components.consumptionpage.ManageServiceConsumptionPageFragment createConsumptionFragment(
            DetailedProduct product, UserRole role, app.ConsumptionPageCallbacks host) {
        com.meldalio.oneapp.service.components.manageservice.components.consumptionpage.ManageServiceConsumptionPageFragment fragment =
                new com.meldalio.oneapp.service.components.manageservice.components.consumptionpage.ManageServiceConsumptionPageFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("product", product);
        arguments.putSerializable("privilege", role);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The self-care page of a service's screen, with the home gateway section of a fixed internet service. */
    public static androidx.fragment.app.Fragment createOverviewFragment(ManageableAsset asset, DetailedProduct product, ScreenId screen,
            boolean serviceContactFound, com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse hgwResponse,
            String homeId, String hgwProductId, HashMap<String, String> analytics, String productId, boolean hasConsents,
            com.meldalio.oneapp.coreinterface.data.StreamData.Status status) {
        com.meldalio.oneapp.service.components.manageservice.components.selfcarepage.SelfCarePageFragment fragment =
                new com.meldalio.oneapp.service.components.manageservice.components.selfcarepage.SelfCarePageFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("asset", asset);
        arguments.putSerializable("product", product);
        arguments.putBoolean("serviceContactFound", serviceContactFound);
        arguments.putSerializable("HgwSelfcareContract.HgwResponse", hgwResponse);
        arguments.putString("HgwSelfcareContract.HomeId", homeId);
        arguments.putString("HgwSelfcareContract.HgwProdId", hgwProductId);
        arguments.putSerializable("HgwSelfcareContract.analytics", analytics);
        arguments.putBoolean("HgwSelfcareContract.consents", hasConsents);
        arguments.putSerializable("HgwSelfcareContract.status", status);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The home gateway's page of a service's self-care page. */
    public BaseFragment2<?> createHgwPage(String homeId, String productId, com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse homeDetail,
            HashMap<String, String> analytics, IManageableAsset asset) {
        return homeGatewayBuilder.provideHgwSelfcareFragment(homeId, productId, homeDetail, analytics, asset);
    }

    /** The self-care page of a service without the home gateway section. */
    public static ViewCachingFragment<?> createCardAdapter(DetailedProduct product, ScreenId screen) {
        com.meldalio.oneapp.service.components.manageservice.components.selfcarepage.SelfCarePageFragment fragment =
                new com.meldalio.oneapp.service.components.manageservice.components.selfcarepage.SelfCarePageFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("product", product);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The balances of a prepaid service (BalanceDetailsActivity reads its category and id). */
    public static Intent createBalanceDetailsIntent(Context context, DetailedProduct product) {
        return new Intent(context, com.meldalio.oneapp.service.components.balancedetails.BalanceDetailsActivity.class)
                .putExtra("serviceCategory", product.getCategory())
                .putExtra("BalanceDetailsContract.productId", product.getId());
    }

    /** The juvo (loan) status and history of a service. */
    public static Intent createJuvoStatusIntent(Context context,
            com.meldalio.oneapp.service.data.entities.service.details.JuvoStatusContainer juvoStatus, String contentMessage) {
        return new Intent(context, com.meldalio.oneapp.service.components.juvostatusandhistory.JuvoStatusAndHistoryActivity.class)
                .putExtra("EXTRA_JUVO_STATUS", juvoStatus);
    }

    /** The screen of one service, opened from its product. */
    public static Intent createDetailIntent(Context context, DetailedProduct product) {
        return serviceIntent(context, product.getId(), product.getCategory(), null, product);
    }

    /** The service's screen on its offers. */
    public static Intent createCategoryIntent(Context context, String serviceId, AssetCategory category) {
        return createServiceIntent(context, category, serviceId, null).putExtra("EXTRA_FRAGMENT", ScreenId.CATEGORY_OFFER_LIST_SCREEN);
    }

    /** The confirmation of a service's pending tariff change. */
    public static Intent createNamedDetailIntent(Context context, String productId, DetailedProduct product) {
        return new Intent(context, com.meldalio.oneapp.service.components.tariffconfirmpending.TariffConfirmPendingActivity.class)
                .putExtra("TariffConfirmPendingActivity.ProductId", productId)
                .putExtra("TariffConfirmPendingActivity.Product", product);
    }

    /** The tariffs a service can change to. */
    public static Intent createProductDetailsIntent(Context context, DetailedProduct product) {
        return new Intent(context, com.meldalio.oneapp.service.components.tariffchangeDetail.TariffChangeDetailActivity.class)
                .putExtra("TariffChangeDetailActivity.product", product)
                .putExtra("TariffChangeDetailActivity.category", product.getCategory());
    }

    /**
     * The success screen of a freeze or reactivation order: what was done and, when known, the date
     * it takes effect; a given message replaces that text.
     */
    public Intent createDatedIntent(Context context, DateTime completionDate, DetailedProduct product, FreezeState freezeState,
            com.meldalio.oneapp.core.data.entity.PaymentMethodType paymentMethodType, String message) {
        CharSequence title;
        switch (freezeState) {
            case CANCEL_FREEZE:
                title = translator.getTranslationString(StringIds.CANCEL_FREEZE_TITLE);
                break;
            case ACTIVATE_FREEZE:
                title = translator.getTranslationString(StringIds.ACTIVATE_FREEZE_TITLE);
                break;
            case ACTIVATE_SUSPENDED:
                title = translator.getTranslationString(StringIds.ACTIVATE_SUSPENDED_TITLE);
                break;
            default:
                title = translator.getTranslationString(StringIds.FREEZE_SCHEDULE_TITLE);
                break;
        }
        String text = message;
        if (text == null) {
            text = product.getName() + (completionDate != null ? " " + completionDate.toString("dd.MM.yyyy") : "");
        }
        return new Intent(context, com.meldalio.oneapp.service.components.manageservice.subscriptionstatuschangesuccess.SubscriptionStatusChangeSuccessActivity.class)
                .putExtra(com.meldalio.oneapp.service.components.manageservice.subscriptionstatuschangesuccess.SubscriptionStatusChangeSuccessActivity.EXTRA_TITLE, title.toString())
                .putExtra(com.meldalio.oneapp.service.components.manageservice.subscriptionstatuschangesuccess.SubscriptionStatusChangeSuccessActivity.EXTRA_MESSAGE, text);
    }

    /** The dashboard of the home shell. */
    public Intent createDashboardIntent(Context context) {
        return intentFactory.createDashboardIntent(context);
    }
}

/*
 * Dagger factory for DashboardViewModel. Each get() reads a value from every one of its 31
 * providers and passes them, in constructor order, to DashboardModule.provideDashboardViewModel.
 * The view model's inputs therefore cover profile and service data, ads, billing, banners, CMS and
 * global settings, notifications, help and support, permissions, app update state and the
 * environment. The factory holds nothing but these references and caches nothing, so the module
 * runs on every call. A null result is rejected with NullPointerException. Adding or removing a
 * dependency means changing the field, the constructor, create and the get() argument list
 * together.
 */
package app.ui;

import com.meldalio.oneapp.appratinginterface.utils.IAppRatingDisplayManager;
import com.meldalio.oneapp.bannerinterface.IBannerDataManager;
import com.meldalio.oneapp.bannerinterface.IMarketingCmsSettingsProvider;
import com.meldalio.oneapp.billinginterface.cms.IBillingSettingsProvider;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.dashboard.di.DashboardModule;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportDataManager;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;
import com.meldalio.oneapp.notificationinterface.INotificationDataManager;
import com.meldalio.oneapp.notificationinterface.INotificationSettingsProvider;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardViewModelFactory implements Factory<DashboardViewModel> {
    /**
     * The fields are declared in a different order from the constructor and get();
     * appRatingProvider comes first here but is the tenth argument passed to
     * provideDashboardViewModel. When a dependency is added, the order that counts is the
     * parameter order of the constructor, create and the module call, not the order of this list.
     */
    private final Provider<IAppRatingDisplayManager> appRatingProvider;
    private final Provider<IBannerDataManager> bannerDataProvider;
    private final Provider<IBillingSettingsProvider> billingSettingsProvider;
    private final Provider<IHelpAndSupportDataManager> helpAndSupportDataProvider;
    private final Provider<IServicePreferences> servicePreferencesProvider;
    private final Provider<IHelpAndSupportSettingsProvider> helpSettingsProvider;
    private final Provider<ContactService> contactServiceProvider;
    private final Provider<ICmsDataManager> cmsDataProvider;
    /**
     * The module is the one dependency held directly rather than through a Provider, and every
     * get() hands construction to it.
     */
    private final DashboardModule dashboardModule;
    /**
     * These three are the first three arguments in get(). Their types each turn a Context into UI
     * pieces: ContextResolver gives a ResolvedContext, and ContextBinder and MultiContextProvider
     * give AdapterItem objects.
     */
    private final Provider<ContextResolver> contextResolverProvider;
    private final Provider<ContextBinder> contextBinderProvider;
    private final Provider<MultiContextProvider> multiProvider;
    /**
     * ProfileRepository, IServiceModelStream and AppUpdateHolder are also inputs of
     * DataProviderFactory. Each factory holds its own provider reference, so whether both receive
     * the same instances depends on how the graph scopes those bindings.
     */
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<AuthScreenNavigator> authScreenNavigatorProvider;
    private final Provider<IServiceModelStream> serviceStreamProvider;
    /**
     * This provider is read inside get(), so each new view model also makes an AdLoader request;
     * whether that yields a new loader depends on the provider's own scoping.
     */
    private final Provider<AdLoader> adLoaderProvider;
    /**
     * The same type is exposed by AppComponent.getBillingStateStore; whether the two share an
     * instance depends on the graph's scoping, not on this factory.
     */
    private final Provider<BillingStateStore> billingStateStoreProvider;
    /**
     * WidgetProvider also turns a Context into an AdapterItem, and it is the ninth argument.
     */
    private final Provider<WidgetProvider> widgetProvider;
    private final Provider<IMarketingCmsSettingsProvider> marketingSettingsProvider;
    private final Provider<IHgwDashboardDisplayManager> hgwDisplayProvider;
    private final Provider<BillsStatusNotifier> billsStatusNotifierProvider;
    private final Provider<INotificationDataManager> notificationDataProvider;
    private final Provider<INotificationSettingsProvider> notificationSettingsProvider;
    private final Provider<IGlobalSettingsProvider> globalSettingsProvider;
    private final Provider<CorePreferences> corePreferencesProvider;
    private final Provider<PermissionRequester> permissionRequesterProvider;
    private final Provider<IServiceCmsSettingsProvider> serviceCmsSettingsProvider;
    private final Provider<AppConfigProvider> appConfigProvider;
    private final Provider<SettingsD> settingsDProvider;
    private final Provider<Attribute> attributeProvider;
    private final Provider<AppUpdateHolder> appUpdateHolderProvider;
    /**
     * Environment is the binding that ConfigProviderFactory produces in this document, and it is
     * the twenty-ninth argument in get().
     */
    private final Provider<Environment> environmentProvider;

    /**
     * Takes the module and then 31 providers, in exactly the order get() later passes their values
     * on. Every parameter has a distinct type, so a call with the arguments out of order fails to
     * compile instead of silently swapping dependencies.
     */
    private DashboardViewModelFactory(DashboardModule dashboardModule,
                                      Provider<ContextResolver> contextResolverProvider,
                                      Provider<ContextBinder> contextBinderProvider,
                                      Provider<MultiContextProvider> multiProvider,
                                      Provider<ProfileRepository> profileRepositoryProvider,
                                      Provider<AuthScreenNavigator> authScreenNavigatorProvider,
                                      Provider<IServiceModelStream> serviceStreamProvider,
                                      Provider<AdLoader> adLoaderProvider,
                                      Provider<BillingStateStore> billingStateStoreProvider,
                                      Provider<WidgetProvider> widgetProvider,
                                      Provider<IAppRatingDisplayManager> appRatingProvider,
                                      Provider<IMarketingCmsSettingsProvider> marketingSettingsProvider,
                                      Provider<IHgwDashboardDisplayManager> hgwDisplayProvider,
                                      Provider<BillsStatusNotifier> billsStatusNotifierProvider,
                                      Provider<INotificationDataManager> notificationDataProvider,
                                      Provider<INotificationSettingsProvider> notificationSettingsProvider,
                                      Provider<IGlobalSettingsProvider> globalSettingsProvider,
                                      Provider<CorePreferences> corePreferencesProvider,
                                      Provider<PermissionRequester> permissionRequesterProvider,
                                      Provider<IServiceCmsSettingsProvider> serviceCmsSettingsProvider,
                                      Provider<AppConfigProvider> appConfigProvider,
                                      Provider<IBillingSettingsProvider> billingSettingsProvider,
                                      Provider<SettingsD> settingsDProvider,
                                      Provider<Attribute> attributeProvider,
                                      Provider<IBannerDataManager> bannerDataProvider,
                                      Provider<ICmsDataManager> cmsDataProvider,
                                      Provider<IHelpAndSupportDataManager> helpAndSupportDataProvider,
                                      Provider<IServicePreferences> servicePreferencesProvider,
                                      Provider<AppUpdateHolder> appUpdateHolderProvider, Provider<Environment> environmentProvider, Provider<IHelpAndSupportSettingsProvider> helpSettingsProvider, Provider<ContactService> contactServiceProvider) {
        // The assignments do no null checks, so a null provider shows up only later, when get()
        // calls it.
        this.dashboardModule = dashboardModule;
        this.contextResolverProvider = contextResolverProvider;
        this.contextBinderProvider = contextBinderProvider;
        this.multiProvider = multiProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.authScreenNavigatorProvider = authScreenNavigatorProvider;
        this.serviceStreamProvider = serviceStreamProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.billingStateStoreProvider = billingStateStoreProvider;
        this.widgetProvider = widgetProvider;
        this.appRatingProvider = appRatingProvider;
        this.marketingSettingsProvider = marketingSettingsProvider;
        this.hgwDisplayProvider = hgwDisplayProvider;
        this.billsStatusNotifierProvider = billsStatusNotifierProvider;
        this.notificationDataProvider = notificationDataProvider;
        this.notificationSettingsProvider = notificationSettingsProvider;
        this.globalSettingsProvider = globalSettingsProvider;
        this.corePreferencesProvider = corePreferencesProvider;
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.serviceCmsSettingsProvider = serviceCmsSettingsProvider;
        this.appConfigProvider = appConfigProvider;
        this.billingSettingsProvider = billingSettingsProvider;
        this.settingsDProvider = settingsDProvider;
        this.attributeProvider = attributeProvider;
        this.bannerDataProvider = bannerDataProvider;
        this.cmsDataProvider = cmsDataProvider;
        this.helpAndSupportDataProvider = helpAndSupportDataProvider;
        this.servicePreferencesProvider = servicePreferencesProvider;
        this.appUpdateHolderProvider = appUpdateHolderProvider;
        this.environmentProvider = environmentProvider;
        this.helpSettingsProvider = helpSettingsProvider;
        this.contactServiceProvider = contactServiceProvider;

    }

    @Override
    public final DashboardViewModel get() {
        // All 31 providers are resolved left to right before the module runs, so building one view
        // model pulls every dependency. Any provider that throws stops the build before
        // provideDashboardViewModel is entered.
        DashboardViewModel dashboardViewModel = dashboardModule.provideDashboardViewModel(contextResolverProvider.get(), contextBinderProvider.get(), multiProvider.get(), profileRepositoryProvider.get(), authScreenNavigatorProvider.get(), serviceStreamProvider.get(), adLoaderProvider.get(), billingStateStoreProvider.get(), widgetProvider.get(), appRatingProvider.get(), marketingSettingsProvider.get(), hgwDisplayProvider.get(), billsStatusNotifierProvider.get(), notificationDataProvider.get(), notificationSettingsProvider.get(), globalSettingsProvider.get(), corePreferencesProvider.get(), permissionRequesterProvider.get(), serviceCmsSettingsProvider.get(), appConfigProvider.get(), billingSettingsProvider.get(), settingsDProvider.get(), attributeProvider.get(), bannerDataProvider.get(), cmsDataProvider.get(), helpAndSupportDataProvider.get(), servicePreferencesProvider.get(), appUpdateHolderProvider.get(), environmentProvider.get(), helpSettingsProvider.get(), contactServiceProvider.get());
        // The module method is declared without @Nullable, so a null here is treated as a wiring
        // error and thrown rather than handed to the caller.
        if (dashboardViewModel == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dashboardViewModel;
    }

    /**
     * Static entry point used by the graph. It forwards its 32 arguments to the private
     * constructor in the same order and does no work of its own, so no provider is read until
     * get().
     */
    public static Factory<DashboardViewModel> create(DashboardModule dashboardModule,
                                                 Provider<ContextResolver> contextResolverProvider,
                                                 Provider<ContextBinder> contextBinderProvider,
                                                 Provider<MultiContextProvider> multiProvider,
                                                 Provider<ProfileRepository> profileRepositoryProvider,
                                                 Provider<AuthScreenNavigator> authScreenNavigatorProvider,
                                                 Provider<IServiceModelStream> serviceStreamProvider,
                                                 Provider<AdLoader> adLoaderProvider,
                                                 Provider<BillingStateStore> billingStateStoreProvider,
                                                 Provider<WidgetProvider> widgetProvider,
                                                 Provider<IAppRatingDisplayManager> appRatingProvider,
                                                 Provider<IMarketingCmsSettingsProvider> marketingSettingsProvider,
                                                 Provider<IHgwDashboardDisplayManager> hgwDisplayProvider,
                                                 Provider<BillsStatusNotifier> billsStatusNotifierProvider,
                                                 Provider<INotificationDataManager> notificationDataProvider,
                                                 Provider<INotificationSettingsProvider> notificationSettingsProvider,
                                                 Provider<IGlobalSettingsProvider> globalSettingsProvider,
                                                 Provider<CorePreferences> corePreferencesProvider,
                                                 Provider<PermissionRequester> permissionRequesterProvider,
                                                 Provider<IServiceCmsSettingsProvider> serviceCmsSettingsProvider,
                                                 Provider<AppConfigProvider> appConfigProvider,
                                                 Provider<IBillingSettingsProvider> billingSettingsProvider,
                                                 Provider<SettingsD> settingsDProvider,
                                                 Provider<Attribute> attributeProvider,
                                                 Provider<IBannerDataManager> bannerDataProvider,
                                                 Provider<ICmsDataManager> cmsDataProvider,
                                                 Provider<IHelpAndSupportDataManager> helpAndSupportDataProvider,
                                                 Provider<IServicePreferences> servicePreferencesProvider,
                                                 Provider<AppUpdateHolder> appUpdateHolderProvider, Provider<Environment> environmentProvider, Provider<IHelpAndSupportSettingsProvider> helpSettingsProvider, Provider<ContactService> contactServiceProvider) {
        return new DashboardViewModelFactory(dashboardModule, contextResolverProvider, contextBinderProvider, multiProvider, profileRepositoryProvider, authScreenNavigatorProvider, serviceStreamProvider, adLoaderProvider, billingStateStoreProvider, widgetProvider, appRatingProvider, marketingSettingsProvider, hgwDisplayProvider, billsStatusNotifierProvider, notificationDataProvider, notificationSettingsProvider, globalSettingsProvider, corePreferencesProvider, permissionRequesterProvider, serviceCmsSettingsProvider, appConfigProvider, billingSettingsProvider, settingsDProvider, attributeProvider, bannerDataProvider, cmsDataProvider, helpAndSupportDataProvider, servicePreferencesProvider, appUpdateHolderProvider, environmentProvider, helpSettingsProvider, contactServiceProvider);
    }
}

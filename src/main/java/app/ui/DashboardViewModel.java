package app.ui;

import android.content.Context;

import com.meldalio.oneapp.appratinginterface.utils.IAppRatingDisplayManager;
import com.meldalio.oneapp.bannerinterface.IBannerDataManager;
import com.meldalio.oneapp.bannerinterface.IMarketingCmsSettingsProvider;
import com.meldalio.oneapp.billinginterface.cms.IBillingSettingsProvider;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.core.data.entity.AppUpdateInfo;
import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportDataManager;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;
import com.meldalio.oneapp.notificationinterface.INotificationDataManager;
import com.meldalio.oneapp.notificationinterface.INotificationSettingsProvider;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * What the dashboard is made of: the sections of the overview list, each from the feature that
 * owns it (the services' sections from the service builder, the banner slots from the banner
 * builder, the unpaid bills card, the app rating card), and whether the note of a newer app version
 * is due. DashboardModule builds it with everything the dashboard reads.
 */
public class DashboardViewModel {

    protected final ContextResolver unpaidBillsProvider;
    protected final ContextBinder serviceSections;
    protected final MultiContextProvider bannerSlots;
    protected final ProfileRepository profileRepository;
    protected final AuthScreenNavigator authScreenNavigator;
    protected final IServiceModelStream serviceModelStream;
    protected final AdLoader adLoader;
    protected final BillingStateStore billingStateStore;
    protected final WidgetProvider appRatingWidgetProvider;
    protected final IAppRatingDisplayManager appRatingDisplayManager;
    protected final IMarketingCmsSettingsProvider marketingSettingsProvider;
    protected final IHgwDashboardDisplayManager hgwDashboardDisplayManager;
    protected final BillsStatusNotifier billsStatusNotifier;
    protected final INotificationDataManager notificationDataManager;
    protected final INotificationSettingsProvider notificationSettingsProvider;
    protected final IGlobalSettingsProvider globalSettingsProvider;
    protected final CorePreferences corePreferences;
    protected final PermissionRequester permissionRequester;
    protected final IServiceCmsSettingsProvider serviceCmsSettingsProvider;
    protected final AppConfigProvider appConfigProvider;
    protected final IBillingSettingsProvider billingSettingsProvider;
    protected final SettingsD homeNavigation;
    protected final Attribute attribute;
    protected final IBannerDataManager bannerDataManager;
    protected final ICmsDataManager cmsDataManager;
    protected final IHelpAndSupportDataManager helpAndSupportDataManager;
    protected final IServicePreferences servicePreferences;
    protected final AppUpdateHolder appUpdateHolder;
    protected final Environment environment;
    protected final IHelpAndSupportSettingsProvider helpAndSupportSettingsProvider;
    protected final ContactService contactService;

    public DashboardViewModel(ContextResolver unpaidBillsProvider, ContextBinder serviceSections, MultiContextProvider bannerSlots,
                              ProfileRepository profileRepository, AuthScreenNavigator authScreenNavigator,
                              IServiceModelStream serviceModelStream, AdLoader adLoader, BillingStateStore billingStateStore,
                              WidgetProvider appRatingWidgetProvider, IAppRatingDisplayManager appRatingDisplayManager,
                              IMarketingCmsSettingsProvider marketingSettingsProvider, IHgwDashboardDisplayManager hgwDashboardDisplayManager,
                              BillsStatusNotifier billsStatusNotifier, INotificationDataManager notificationDataManager,
                              INotificationSettingsProvider notificationSettingsProvider, IGlobalSettingsProvider globalSettingsProvider,
                              CorePreferences corePreferences, PermissionRequester permissionRequester,
                              IServiceCmsSettingsProvider serviceCmsSettingsProvider, AppConfigProvider appConfigProvider,
                              IBillingSettingsProvider billingSettingsProvider, SettingsD homeNavigation, Attribute attribute,
                              IBannerDataManager bannerDataManager, ICmsDataManager cmsDataManager,
                              IHelpAndSupportDataManager helpAndSupportDataManager, IServicePreferences servicePreferences,
                              AppUpdateHolder appUpdateHolder, Environment environment,
                              IHelpAndSupportSettingsProvider helpAndSupportSettingsProvider, ContactService contactService) {
        this.unpaidBillsProvider = unpaidBillsProvider;
        this.serviceSections = serviceSections;
        this.bannerSlots = bannerSlots;
        this.profileRepository = profileRepository;
        this.authScreenNavigator = authScreenNavigator;
        this.serviceModelStream = serviceModelStream;
        this.adLoader = adLoader;
        this.billingStateStore = billingStateStore;
        this.appRatingWidgetProvider = appRatingWidgetProvider;
        this.appRatingDisplayManager = appRatingDisplayManager;
        this.marketingSettingsProvider = marketingSettingsProvider;
        this.hgwDashboardDisplayManager = hgwDashboardDisplayManager;
        this.billsStatusNotifier = billsStatusNotifier;
        this.notificationDataManager = notificationDataManager;
        this.notificationSettingsProvider = notificationSettingsProvider;
        this.globalSettingsProvider = globalSettingsProvider;
        this.corePreferences = corePreferences;
        this.permissionRequester = permissionRequester;
        this.serviceCmsSettingsProvider = serviceCmsSettingsProvider;
        this.appConfigProvider = appConfigProvider;
        this.billingSettingsProvider = billingSettingsProvider;
        this.homeNavigation = homeNavigation;
        this.attribute = attribute;
        this.bannerDataManager = bannerDataManager;
        this.cmsDataManager = cmsDataManager;
        this.helpAndSupportDataManager = helpAndSupportDataManager;
        this.servicePreferences = servicePreferences;
        this.appUpdateHolder = appUpdateHolder;
        this.environment = environment;
        this.helpAndSupportSettingsProvider = helpAndSupportSettingsProvider;
        this.contactService = contactService;
    }

    /**
     * The overview's sections, top to bottom: the primary service with its usage, the first banner
     * slot, the companies of a business customer, the unpaid bills, the packages and other services,
     * the offers slot, the second banner slot, the app rating card, the last banner slot. The
     * banner slots are there only while the marketing configuration is on.
     */
    public List<AdapterItem> createSections(Context context) {
        boolean banners = marketingSettingsProvider.provideMarketingCmsSettings().isEnabled();
        List<AdapterItem> sections = new ArrayList<>();
        sections.add(serviceSections.provideBadge(context));
        if (banners) {
            sections.add(bannerSlots.provideHeader(context));
        }
        sections.add(serviceSections.provideSection(context));
        sections.add(unpaidBillsProvider.resolve(context));
        sections.add(serviceSections.provideTile(context));
        sections.add(serviceSections.provideList(context));
        if (banners) {
            sections.add(bannerSlots.provideCard(context));
        }
        if (banners) {
            sections.add(bannerSlots.provideBanner(context));
        }
        sections.add(appRatingWidgetProvider.provideWidget(context));
        if (banners) {
            sections.add(bannerSlots.provideFooter(context));
        }
        return sections;
    }

    /**
     * Loads the customer's services for the dashboard: the profile with the dashboard's extra data,
     * which the service sections take their services from (past the cache on a pull).
     */
    public void loadServices(boolean withoutCache) {
        profileRepository.reload(withoutCache, true);
    }

    /**
     * Whether the note of a newer app version is due: the store has a version newer than this
     * app's, and the user has not put the note off in this session.
     */
    public boolean isAppUpdateDue() {
        AppUpdateInfo updateInfo = appUpdateHolder.updateInfo;
        return updateInfo != null && !appUpdateHolder.dismissed && updateInfo.getVersionCode() > environment.getVersionCode();
    }
}

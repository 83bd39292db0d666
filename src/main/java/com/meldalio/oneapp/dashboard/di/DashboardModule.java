/*
 * Builds the dashboard's objects by hand from their dependencies: each provide method either
 * constructs one object or hands back the one it is given. The DashboardUIManager made by
 * provideDashboardUIManager is the object that provideServiceActionListener returns. The
 * DashboardViewModel is what DashboardTabProvider is built around, so for these to share state,
 * the caller must pass the same instances from one method to the next. Nothing here caches;
 * calling a constructing method twice yields two separate objects.
 */
package com.meldalio.oneapp.dashboard.di;

import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream;

import android.content.Context;

import com.meldalio.oneapp.appratinginterface.utils.IAppRatingDisplayManager;
import com.meldalio.oneapp.bannerinterface.IBannerDataManager;
import com.meldalio.oneapp.bannerinterface.IMarketingCmsSettingsProvider;
import com.meldalio.oneapp.billinginterface.cms.IBillingSettingsProvider;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportDataManager;
import com.meldalio.oneapp.homegatewayinterface.utils.IHgwDashboardDisplayManager;
import com.meldalio.oneapp.notificationinterface.INotificationDataManager;
import com.meldalio.oneapp.notificationinterface.INotificationSettingsProvider;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;

import app.ui.AdConfig;
import app.ui.AdLoader;
import app.ui.AppConfigProvider;
import app.ui.AppUpdateHolder;
import app.ui.Attribute;
import app.ui.AuthScreenNavigator;
import app.ui.BillingStateStore;
import app.ui.BillsStatusNotifier;
import app.ui.ContextBinder;
import app.ui.ContextResolver;
import app.ui.CorePreferences;
import app.ui.DashboardTabProvider;
import app.ui.DashboardUIManager;
import app.ui.DashboardViewModel;
import app.ui.DialogProvider;
import app.ui.Environment;
import app.ui.MultiContextProvider;
import app.ui.PermissionRequester;
import app.ui.ProfileRepository;
import app.ui.SettingsD;
import app.ui.WidgetProvider;
import app.ui.ServiceActionListener;
import app.ui.ServiceMetaSaver;
import app.ui.UnpaidBillsInteractor;

/**
 * The dashboard part's bindings: the dashboard's UI manager, which also serves the service list as
 * its ServiceActionListener; the view model the overview is made from, the dashboard's screens for
 * the home shell (the overview tab and the app update note) and the dashboard's local store.
 */
public class DashboardModule {

    /**
     * Forwards the three dependencies in the given order to DashboardUIManager's constructor; none
     * of them is checked here.
     */
    public DashboardUIManager provideDashboardUIManager(UnpaidBillsInteractor unpaidBillsInteractor, ServiceMetaSaver serviceMetaSaver,
                                                        IHomeGatewayV2Stream homeGatewayV2Stream) {
        return new DashboardUIManager(unpaidBillsInteractor, serviceMetaSaver, homeGatewayV2Stream);
    }

    /**
     * Returns the argument itself rather than a wrapper, so listener calls and the dashboard's own
     * use of the manager act on one object, provided the caller hands in the manager from
     * provideDashboardUIManager.
     */
    public ServiceActionListener provideServiceActionListener(DashboardUIManager dashboardUIManager) {
        return dashboardUIManager;
    }

    /**
     * Takes thirty-one dependencies and forwards them unchanged to the DashboardViewModel
     * constructor. When adding one, its place here and in the call below must match the
     * constructor's order. Parameter names need not match their types: unpaidBillsProvider is a
     * ContextResolver, serviceSections a ContextBinder and homeNavigation a SettingsD.
     */
    public DashboardViewModel provideDashboardViewModel(ContextResolver unpaidBillsProvider, ContextBinder serviceSections,
                                                        MultiContextProvider bannerSlots, ProfileRepository profileRepository,
                                                        AuthScreenNavigator authScreenNavigator, IServiceModelStream serviceModelStream,
                                                        AdLoader adLoader, BillingStateStore billingStateStore,
                                                        WidgetProvider appRatingWidgetProvider, IAppRatingDisplayManager appRatingDisplayManager,
                                                        IMarketingCmsSettingsProvider marketingSettingsProvider,
                                                        IHgwDashboardDisplayManager hgwDashboardDisplayManager,
                                                        BillsStatusNotifier billsStatusNotifier, INotificationDataManager notificationDataManager,
                                                        INotificationSettingsProvider notificationSettingsProvider,
                                                        IGlobalSettingsProvider globalSettingsProvider, CorePreferences corePreferences,
                                                        PermissionRequester permissionRequester,
                                                        IServiceCmsSettingsProvider serviceCmsSettingsProvider, AppConfigProvider appConfigProvider,
                                                        IBillingSettingsProvider billingSettingsProvider, SettingsD homeNavigation,
                                                        Attribute attribute, IBannerDataManager bannerDataManager, ICmsDataManager cmsDataManager,
                                                        IHelpAndSupportDataManager helpAndSupportDataManager, IServicePreferences servicePreferences,
                                                        AppUpdateHolder appUpdateHolder, Environment environment,
                                                        IHelpAndSupportSettingsProvider helpAndSupportSettingsProvider, ContactService contactService) {
        // Arguments line up with the constructor by position only; the compiler checks their
        // types, so two swapped arguments of the same type would still compile.
        return new DashboardViewModel(unpaidBillsProvider, serviceSections, bannerSlots, profileRepository, authScreenNavigator,
                serviceModelStream, adLoader, billingStateStore, appRatingWidgetProvider, appRatingDisplayManager,
                marketingSettingsProvider, hgwDashboardDisplayManager, billsStatusNotifier, notificationDataManager,
                notificationSettingsProvider, globalSettingsProvider, corePreferences, permissionRequester,
                serviceCmsSettingsProvider, appConfigProvider, billingSettingsProvider, homeNavigation, attribute,
                bannerDataManager, cmsDataManager, helpAndSupportDataManager, servicePreferences, appUpdateHolder, environment,
                helpAndSupportSettingsProvider, contactService);
    }

    /**
     * Each call makes a new DashboardTabProvider around the view model it is given. Its return
     * type is DialogProvider, so callers see only that interface.
     */
    public DialogProvider provideDialogProvider(DashboardViewModel dashboardViewModel) {
        return new DashboardTabProvider(dashboardViewModel);
    }

    /** The dashboard's local store: the app's preferences file named after the package plus ".dashboard". */
    public AdLoader provideAdLoader(Context context, AdConfig adConfig) {
        // The second argument is derived from the package name at call time: for a package
        // com.example.app it becomes com.example.app.dashboard. The third argument is the fixed
        // string "dashboard", and adConfig is passed through unchanged.
        return new AdLoader(context, context.getPackageName() + ".dashboard", "dashboard", adConfig);
    }
}

/*
 * Supplies three home-feature objects, each built fresh per call. provideHomeBuilder gathers
 * collaborators and hands them all to HomeBuilderImpl as an IntentFactory. provideHomeGateway
 * wraps an ad loader in HomeGatewayImpl as a BillingFlagStore. provideHomeNavigation returns a
 * HomeNavigationImpl as a SettingsD, which is also one of the types provideHomeBuilder takes.
 */
package com.meldalio.oneapp.home.di;

import android.content.Context;

import com.google.gson.Gson;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.helpandsupportinterface.IHelpAndSupportBuilder;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.menuinterface.cms.IMenuBuilder;
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.menuinterface.data.IMenuDataManager;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import com.meldalio.oneapp.notificationinterface.INotificationDataManager;
import com.meldalio.oneapp.notificationinterface.INotificationModelStream;
import com.meldalio.oneapp.notificationinterface.INotificationSettingsProvider;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;

import dagger.Lazy;

import app.ui.AccountBuilder;
import app.ui.AuthScreenNavigator;
import app.ui.BaseAdLoader;
import app.ui.BillingBuilder;
import app.ui.BillingFlagStore;
import app.ui.CrashLogger;
import app.ui.DateFormatUtil;
import app.ui.DeepLinkActivityProvider;
import app.ui.DeepLinkChecker;
import app.ui.DialogProvider;
import app.ui.Environment;
import app.ui.EventTracker;
import app.ui.HomeBuilderImpl;
import app.ui.HomeGatewayImpl;
import app.ui.HomeNavigationImpl;
import app.ui.IntentFactory;
import app.ui.LiveChatService;
import app.ui.Marker;
import app.ui.NetworkInfo;
import app.ui.ProfileBuilder;
import app.ui.ScreenFactory;
import app.ui.ScreenFactory2;
import app.ui.SettingsD;
import app.ui.SettingsNavigator;
import app.ui.ShopBuilder;
import app.ui.AdConfig;
import app.ui.AppUpdateHolder;
import app.ui.ShortcutHelper;
import app.ui.Translator;

public class HomeModule {

    /**
     * Parameters wrapped in dagger.Lazy are not created until HomeBuilderImpl first calls get() on
     * them. Each Lazy instance then returns the same object on later calls. The other parameters
     * must already exist when this method runs.
     */
    @Marker
    public IntentFactory provideHomeBuilder(Lazy<DialogProvider> screenFactory,
                                            Lazy<BillingBuilder> billingBuilder,
                                            Lazy<IMenuBuilder> menuBuilder,
                                            Lazy<SettingsNavigator> settingsNavigator,
                                            Lazy<IHomeGatewayBuilder> homeGatewayBuilder,
                                            Lazy<ProfileBuilder> profileNavigator,
                                            Lazy<INotificationBuilder> notificationBuilder,
                                            Lazy<AuthScreenNavigator> authScreenNavigator,
                                            Lazy<ScreenFactory2> serviceNavigator,
                                            IMenuEventEmitter menuEventEmitter,
                                            ICmsDataManager cmsDataManager,
                                            Lazy<IHelpAndSupportBuilder> helpAndSupportBuilder,
                                            DeepLinkActivityProvider deepLinkActivityProvider,
                                            Lazy<ScreenFactory> oldScreenFactory,
                                            IMenuDataManager menuDataManager,
                                            AppUpdateHolder appUpdateHolder,
                                            EventTracker eventTracker,
                                            INotificationDataManager notificationDataManager,
                                            INotificationModelStream notificationModelStream,
                                            INotificationSettingsProvider notificationSettingsProvider,
                                            Gson gson,
                                            ShortcutHelper shortcutHelper,
                                            Lazy<LiveChatService> liveChatService,
                                            Lazy<ShopBuilder> shopBuilder,
                                            DeepLinkChecker deepLinkChecker,
                                            Lazy<IGlobalSettingsProvider> globalSettingsProvider,
                                            Translator translator, NetworkInfo networkInfo,
                                            Lazy<AccountBuilder> accountBuilder,
                                            SettingsD settingsD, DateFormatUtil dateFormatUtil,
                                            Environment environment,
                                            CrashLogger crashLogger,
                                            IServiceCmsSettingsProvider serviceCmsSettingsProvider) {
        // The constructor's argument order differs from this method's parameter order.
        // homeGatewayBuilder moves from fifth to eighth, after serviceNavigator, and
        // profileNavigator and authScreenNavigator each move up one place, while every argument
        // from menuEventEmitter on keeps its order. Reordering either list without the other would
        // hand the wrong dependency to a position.
        return new HomeBuilderImpl(screenFactory, billingBuilder, menuBuilder, settingsNavigator,
                profileNavigator, authScreenNavigator, serviceNavigator, homeGatewayBuilder,
                notificationBuilder, menuEventEmitter, cmsDataManager, helpAndSupportBuilder,
                deepLinkActivityProvider, oldScreenFactory, menuDataManager, appUpdateHolder,
                eventTracker, notificationDataManager, notificationModelStream,
                notificationSettingsProvider, gson, shortcutHelper, liveChatService, shopBuilder,
                deepLinkChecker, globalSettingsProvider, translator, networkInfo, accountBuilder,
                settingsD, dateFormatUtil, environment, crashLogger, serviceCmsSettingsProvider);
    }

    /**
     * The ad loader is built with the Context and AdConfig given here, so each call creates a new
     * loader and a new gateway.
     */
    @Marker
    public BillingFlagStore provideHomeGateway(Context context, AdConfig adConfig) {

        // The loader's name is the app's package name plus ".home", so a package "com.example.app"
        // yields "com.example.app.home". The string literal and the byte argument are passed
        // through unchanged.
        return new HomeGatewayImpl(new BaseAdLoader(context, context.getPackageName() + ".home",
                "ISdmQLOHatGxydzUunFPmoftE", adConfig, (byte) 0));
    }

    /**
     * Needs no dependencies and returns a new instance on every call.
     */
    @Marker
    public SettingsD provideHomeNavigation() {
        return new HomeNavigationImpl();
    }
}

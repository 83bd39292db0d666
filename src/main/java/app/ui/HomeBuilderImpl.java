/*
 * Builds the intents that open HomeActivity from each entry point, and hands the home shell its
 * collaborators. The getters return the stored objects as they are, and the Lazy ones are passed
 * on unresolved, so a feature builder is created only when whoever receives it calls get(). Every
 * HomeActivity intent starts from homeIntent, so overriding it changes them all; the variants
 * differ only in extras and flags, with OPEN_OVERVIEW for the dashboard and overview requests, and
 * a fresh task plus the shortcut as JSON for shortcuts. The information, terms and price intents
 * come from the settings navigator, which is resolved on the first of those calls.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.helpandsupportinterface.IHelpAndSupportBuilder;
import com.meldalio.oneapp.home.components.home.HomeActivity;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;
import com.meldalio.oneapp.menuinterface.cms.IMenuBuilder;
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.menuinterface.data.IMenuDataManager;
import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem;
import com.meldalio.oneapp.notificationinterface.INotificationBuilder;
import com.meldalio.oneapp.notificationinterface.INotificationDataManager;
import com.meldalio.oneapp.notificationinterface.INotificationModelStream;
import com.meldalio.oneapp.notificationinterface.INotificationSettingsProvider;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;

import dagger.Lazy;

/**
 * The home feature's builder: holds what the home shell is made of (HomeActivity builds its
 * presenter from it) and hands out the intents that open the home shell. The other features'
 * builders are held lazily and built on their first get().
 */
public class HomeBuilderImpl implements IntentFactory, HomeBuilder, HomeIntentProvider {

    /**
     * The Lazy fields stay unresolved here; calling get() on them in the constructor would build
     * every feature as soon as the home builder is built.
     */
    protected final Lazy<DialogProvider> screenFactory;
    protected final Lazy<BillingBuilder> billingBuilder;
    protected final Lazy<IMenuBuilder> menuBuilder;
    protected final Lazy<SettingsNavigator> settingsNavigator;
    protected final Lazy<ProfileBuilder> profileNavigator;
    protected final Lazy<AuthScreenNavigator> authScreenNavigator;
    protected final Lazy<ScreenFactory2> serviceNavigator;
    protected final Lazy<IHomeGatewayBuilder> homeGatewayBuilder;
    protected final Lazy<INotificationBuilder> notificationBuilder;
    protected final IMenuEventEmitter menuEventEmitter;
    protected final ICmsDataManager cmsDataManager;
    protected final Lazy<IHelpAndSupportBuilder> helpAndSupportBuilder;
    protected final DeepLinkActivityProvider deepLinkActivityProvider;
    protected final Lazy<ScreenFactory> oldScreenFactory;
    protected final IMenuDataManager menuDataManager;
    protected final AppUpdateHolder appUpdateHolder;
    protected final EventTracker eventTracker;
    protected final INotificationDataManager notificationDataManager;
    protected final INotificationModelStream notificationModelStream;
    protected final INotificationSettingsProvider notificationSettingsProvider;
    /**
     * Turns the shortcut entry into a JSON string extra, so the intent carries text rather than a
     * Parcelable.
     */
    protected final Gson gson;
    /**
     * Its context is the one shortcut intents are built on, because getShortcutIntent receives no
     * context of its own.
     */
    protected final ShortcutHelper shortcutHelper;
    protected final Lazy<LiveChatService> liveChatService;
    protected final Lazy<ShopBuilder> shopBuilder;
    protected final DeepLinkChecker deepLinkChecker;
    protected final Lazy<IGlobalSettingsProvider> globalSettingsProvider;
    protected final Translator translator;
    protected final NetworkInfo networkInfo;
    protected final Lazy<AccountBuilder> accountBuilder;
    protected final SettingsD settingsD;
    protected final DateFormatUtil dateFormatUtil;
    protected final Environment environment;
    protected final CrashLogger crashLogger;
    protected final IServiceCmsSettingsProvider serviceCmsSettingsProvider;

    /**
     * Only stores its arguments; nothing is resolved or called, so building this object starts no
     * feature.
     */
    public HomeBuilderImpl(Lazy<DialogProvider> screenFactory, Lazy<BillingBuilder> billingBuilder,
                           Lazy<IMenuBuilder> menuBuilder, Lazy<SettingsNavigator> settingsNavigator,
                           Lazy<ProfileBuilder> profileNavigator, Lazy<AuthScreenNavigator> authScreenNavigator,
                           Lazy<ScreenFactory2> serviceNavigator, Lazy<IHomeGatewayBuilder> homeGatewayBuilder,
                           Lazy<INotificationBuilder> notificationBuilder, IMenuEventEmitter menuEventEmitter,
                           ICmsDataManager cmsDataManager, Lazy<IHelpAndSupportBuilder> helpAndSupportBuilder,
                           DeepLinkActivityProvider deepLinkActivityProvider, Lazy<ScreenFactory> oldScreenFactory,
                           IMenuDataManager menuDataManager, AppUpdateHolder appUpdateHolder, EventTracker eventTracker,
                           INotificationDataManager notificationDataManager, INotificationModelStream notificationModelStream,
                           INotificationSettingsProvider notificationSettingsProvider, Gson gson,
                           ShortcutHelper shortcutHelper, Lazy<LiveChatService> liveChatService, Lazy<ShopBuilder> shopBuilder,
                           DeepLinkChecker deepLinkChecker, Lazy<IGlobalSettingsProvider> globalSettingsProvider,
                           Translator translator, NetworkInfo networkInfo, Lazy<AccountBuilder> accountBuilder,
                           SettingsD settingsD, DateFormatUtil dateFormatUtil, Environment environment,
                           CrashLogger crashLogger, IServiceCmsSettingsProvider serviceCmsSettingsProvider) {
        this.screenFactory = screenFactory;
        this.billingBuilder = billingBuilder;
        this.menuBuilder = menuBuilder;
        this.settingsNavigator = settingsNavigator;
        this.profileNavigator = profileNavigator;
        this.authScreenNavigator = authScreenNavigator;
        this.serviceNavigator = serviceNavigator;
        this.homeGatewayBuilder = homeGatewayBuilder;
        this.notificationBuilder = notificationBuilder;
        this.menuEventEmitter = menuEventEmitter;
        this.cmsDataManager = cmsDataManager;
        this.helpAndSupportBuilder = helpAndSupportBuilder;
        this.deepLinkActivityProvider = deepLinkActivityProvider;
        this.oldScreenFactory = oldScreenFactory;
        this.menuDataManager = menuDataManager;
        this.appUpdateHolder = appUpdateHolder;
        this.eventTracker = eventTracker;
        this.notificationDataManager = notificationDataManager;
        this.notificationModelStream = notificationModelStream;
        this.notificationSettingsProvider = notificationSettingsProvider;
        this.gson = gson;
        this.shortcutHelper = shortcutHelper;
        this.liveChatService = liveChatService;
        this.shopBuilder = shopBuilder;
        this.deepLinkChecker = deepLinkChecker;
        this.globalSettingsProvider = globalSettingsProvider;
        this.translator = translator;
        this.networkInfo = networkInfo;
        this.accountBuilder = accountBuilder;
        this.settingsD = settingsD;
        this.dateFormatUtil = dateFormatUtil;
        this.environment = environment;
        this.crashLogger = crashLogger;
        this.serviceCmsSettingsProvider = serviceCmsSettingsProvider;
    }

    /** Gives the blank home its presenter. */
    public static void attachView(HomeBlankContract.View view) {
        // Static because it needs nothing from the builder; each call makes a new presenter for
        // the view.
        view.setPresenter(new HomeBlankPresenter(view));
    }

    // What the home shell is made of

    @Override
    public IMenuDataManager getMenuDataManager() {
        return menuDataManager;
    }

    @Override
    public IMenuEventEmitter getMenuEventEmitter() {
        return menuEventEmitter;
    }

    @Override
    public INotificationDataManager getNotificationDataManager() {
        return notificationDataManager;
    }

    @Override
    public INotificationModelStream getNotificationModelStream() {
        return notificationModelStream;
    }

    @Override
    public Lazy<IMenuBuilder> getMenuBuilder() {
        return menuBuilder;
    }

    @Override
    public Lazy<DialogProvider> getScreenFactory() {
        // Returns the same Lazy on every call, so once resolved, all callers share one dashboard
        // builder instance.
        return screenFactory;
    }

    @Override
    public Lazy<IHelpAndSupportBuilder> getHelpAndSupportBuilder() {
        return helpAndSupportBuilder;
    }

    @Override
    public Lazy<INotificationBuilder> getNotificationBuilder() {
        return notificationBuilder;
    }

    @Override
    public Lazy<SettingsNavigator> getSettingsNavigator() {
        return settingsNavigator;
    }

    @Override
    public Lazy<AuthScreenNavigator> getAuthScreenNavigator() {
        return authScreenNavigator;
    }

    @Override
    public Translator getTranslator() {
        return translator;
    }

    @Override
    public SettingsD getSettingsD() {
        return settingsD;
    }

    @Override
    public AppUpdateHolder getAppUpdateHolder() {
        return appUpdateHolder;
    }

    @Override
    public DeepLinkActivityProvider getDeepLinkActivityProvider() {
        return deepLinkActivityProvider;
    }

    // The intents of the home shell

    protected Intent homeIntent(Context context) {
        // An explicit intent for HomeActivity with no flags or extras; callers add theirs to this
        // new instance, so nothing carries over from one intent to the next.
        return new Intent(context, HomeActivity.class);
    }

    @Override
    public Intent getStartIntent(Context context) {
        return homeIntent(context);
    }

    /** A shortcut starts the home shell in a task of its own, carrying its entry as JSON. */
    @Override
    public Intent getShortcutIntent(ShortcutMenuItem shortcutMenuItem) {
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, and the
        // two together make the shortcut open a fresh home task, since the intent starts from the
        // helper's context and not from an activity.
        return homeIntent(shortcutHelper.context)
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra(HomePresenter.APP_SHORTCUT, gson.toJson(shortcutMenuItem));
    }

    @Override
    public Intent create(ShortcutMenuItem shortcutMenuItem) {
        // Both shortcut entry points give the same intent.
        return getShortcutIntent(shortcutMenuItem);
    }

    @Override
    public Intent create(Context context) {
        // No OPEN_OVERVIEW extra at all, which a reader of the intent sees as absent rather than
        // as false.
        return homeIntent(context);
    }

    @Override
    public Intent createIntent(Context context) {
        return homeIntent(context);
    }

    @Override
    public Intent createIntent(Context context, boolean openOverview) {
        // OPEN_OVERVIEW gets the caller's value, so false is written into the intent instead of
        // being left out.
        return homeIntent(context).putExtra(HomePresenter.OPEN_OVERVIEW, openOverview);
    }

    @Override
    public Intent createHomeIntent(Context context) {
        return homeIntent(context);
    }

    @Override
    public Intent createHomeIntent(Context context, boolean openOverview) {
        // Same intent as createIntent with the flag; the two names build identical intents.
        return homeIntent(context).putExtra(HomePresenter.OPEN_OVERVIEW, openOverview);
    }

    /** Deep links stack their screens on the home shell, with or without a session. */
    @Override
    public Intent getHomeIntent(Context context, boolean loggedIn) {
        return homeIntent(context);
    }

    @Override
    public Intent createDashboardIntent(Context context) {
        // Always true, because the dashboard is the overview tab.
        return homeIntent(context).putExtra(HomePresenter.OPEN_OVERVIEW, true);
    }

    @Override
    public Intent createParentIntent(Context context) {
        return homeIntent(context);
    }

    @Override
    public Intent intentForHome(Context context) {
        return homeIntent(context);
    }

    @Override
    public Intent provideHomeActivityIntent(Context context) {
        return homeIntent(context);
    }

    /** The settings' information pages ("read more"). */
    @Override
    public Intent createInfoIntent(Context context) {
        // settingsNavigator.get() builds the settings feature on first use; the information, terms
        // and price intents all come from the same getReadMoreIntent call.
        return settingsNavigator.get().getReadMoreIntent(context);
    }

    /** The terms are among the settings' information pages. */
    @Override
    public Intent createTermsIntent(Context context) {
        return settingsNavigator.get().getReadMoreIntent(context);
    }

    /** The price information is among the settings' information pages. */
    @Override
    public Intent createPriceInfoIntent(Context context) {
        return settingsNavigator.get().getReadMoreIntent(context);
    }
}

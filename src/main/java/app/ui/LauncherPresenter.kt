/*
 * Drives the launcher screen. On creation it logs an app-open event and stops at a rooted-device
 * screen when the global settings forbid rooted access. Otherwise it starts live chat, rebuilds
 * the home-screen shortcuts and, once the configuration is available, shows language selection,
 * follows a deeplink or starts a session. Starting a session asks the interactor to load the
 * dashboard, and the result comes back through handleDashboardData, which may stop at a
 * force-update or maintenance dialog before handing over to deeplink or start-screen routing.
 * navigateToStartScreen depends on dashboardData having been stored first by handleDashboardData
 * or reloadDashboard. Shortcut labels follow language changes through a subscription kept in
 * subscriptions, which onDestroy disposes and replaces.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.res.Configuration
import android.os.Build
import com.google.gson.Gson
import com.moengage.core.MoEngage
import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider
import com.meldalio.oneapp.cmsinterface.ICmsSettings
import com.meldalio.oneapp.cmsinterface.ISupportedLanguagesSettings
import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettings
import com.meldalio.oneapp.commons.mqtt.usage.monitoring.IApiMonitoring
import com.meldalio.oneapp.core.CoreApplication
import com.meldalio.oneapp.core.data.cms.ICentralLoggingSettingsProvider
import com.meldalio.oneapp.core.data.cms.IConsentSettingsProvider
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider
import com.meldalio.oneapp.core.data.entity.AppUpdateInfo
import com.meldalio.oneapp.core.data.entity.ContextualHelpResponse
import com.meldalio.oneapp.core.utils.Pair
import com.meldalio.oneapp.coreinterface.data.StreamData
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider
import com.meldalio.oneapp.launcherinterface.cms.settings.ILauncherSettings
import com.meldalio.oneapp.menuinterface.cms.IMenuItemMapper
import com.meldalio.oneapp.menuinterface.cms.IMenuSettingsProvider
import com.meldalio.oneapp.menuinterface.data.IMenuDataManager
import com.meldalio.oneapp.menuinterface.entity.ShortcutMenu
import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem
import app.ui.Translator.LanguageSettings
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.CacheManager
import java.util.ArrayList
import java.util.Collections

/**
 * Collaborators wrapped in Lazy are resolved with get() at each use, so nothing is created until a
 * method needs it; the base presenter exposes the view, router and interactor as mView, mRouter
 * and mInteractor.
 */
class LauncherPresenter(
    view: LauncherContract.View,
    interactor: LauncherContract.Interactor,
    router: LauncherContract.Router,
    protected val featureFlags: Lazy<SettingsNavigatorFactory>,
    protected val cacheManager: Lazy<CacheManager>,
    protected val globalSettingsProvider: Lazy<IGlobalSettingsProvider>,
    protected val analytics: Lazy<EventTracker>,
    protected val menuDataManager: Lazy<IMenuDataManager>,
    protected val navigationHelper: Lazy<ScreenFactory2>,
    protected val launchState: Lazy<AppUpdateHolder>,
    protected val languageManager: Lazy<Translator>,
    protected val userPreferences: Lazy<Attribute>,
    protected val sessionStorage: Lazy<CorePreferences>,
    private val apiMonitoring: Lazy<IApiMonitoring>,
    protected val centralLoggingSettingsProvider: Lazy<ICentralLoggingSettingsProvider>,
    protected val launcherSettings: ILauncherSettings,
    protected val cmsSettings: ICmsSettings,
    protected val contentLoader: Lazy<Environment>,
    protected val onboardingFlow: LanguageSettings,
    protected val shortcutManager: ShortcutHelper,
    protected val languageChangeStream: LanguageChangeNotifier,
    protected val menuSettingsProvider: IMenuSettingsProvider,
    protected val menuItemMapper: IMenuItemMapper,
    protected val liveChatManager: LiveChatService,
    private val buildConfig: AnalyticsLogger2,
    private val localPreferences: Lazy<AppConfigProvider>,
    protected val settingCmsSettings: ISettingCmsSettings,
    protected val consentSettingsProvider: IConsentSettingsProvider,
    protected val helpAndSupportSettingsProvider: Lazy<IHelpAndSupportSettingsProvider>,
    protected val authSettingsProvider: Lazy<IAuthSettingsProvider>,
) : BasePresenter3<LauncherContract.View, LauncherContract.Router, LauncherContract.Interactor>(view, router, interactor),
    LauncherContract.Presenter {

    // A var so that onDestroy can swap in a fresh container after disposing the old one.
    protected var subscriptions: CompositeDisposable = CompositeDisposable()
    private val rootDetector: RootDetector = RootDetector(view.viewContext)
    // Null until handleDashboardData or reloadDashboard stores a value; navigateToStartScreen
    // force-unwraps it and throws if called earlier.
    protected var dashboardData: ConsentContract3.ConsentPair? = null
    protected var languageSettings: ISupportedLanguagesSettings? = null

    override fun onCreate() {
        super.onCreate()
        //app open analytics
        logger.info("Returning user : ${localPreferences.get().preferences.getBoolean("ReturningUser", false)}")

        val openEvent = AnalyticsEvent().apply {
            // ReturningUser is read here before onCreate sets it to true further down, so the very
            // first open reports "new" and every later open reports "returning".
            val userType = if (localPreferences.get().preferences.getBoolean("ReturningUser", false))
                "returning"
            else
                "new"
            params["userType"] = userType
            // Campaign parameters are attached at most once: CampaignDataSent is set only when
            // UTM_SOURCE is non-empty, so an open without a source leaves the flag false and the
            // next open checks again.
            if(!localPreferences.get().preferences.getBoolean("CampaignDataSent", false))
            {
                val utmSource = sessionStorage.get().preferences.getString("UTM_SOURCE","")
                if (utmSource != null && utmSource.isNotEmpty()){
                    localPreferences.get().preferences.putBoolean("CampaignDataSent", true)
                    params["utm_campaign"] = sessionStorage.get().preferences.getString("UTM_CAMPAIGN","")
                    params["utm_source"] = sessionStorage.get().preferences.getString("UTM_SOURCE","")
                    params["utm_medium"] = sessionStorage.get().preferences.getString("UTM_MEDIUM","")
                    params["utm_term"] = sessionStorage.get().preferences.getString("UTM_TERM","")
                    params["utm_content"] = sessionStorage.get().preferences.getString("UTM_CONTENT","")
                    params["gclid"] = sessionStorage.get().preferences.getString("GCLID","")
                }
            }

            // The mask keeps only the night-mode bits of uiMode; only UI_MODE_NIGHT_YES maps to
            // "Dark Mode", while NO, UNDEFINED and any other value map to "Light Mode".
            val nightModeFlags = mView.viewContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val theme = when (nightModeFlags) {
                Configuration.UI_MODE_NIGHT_YES -> "Dark Mode"
                Configuration.UI_MODE_NIGHT_NO -> "Light Mode"
                Configuration.UI_MODE_NIGHT_UNDEFINED -> "Light Mode"
                else -> "Light Mode"
            }
            params["color_theme"] = theme
            // The same mapping is repeated, so label always carries the same value as color_theme.
            val label = when (nightModeFlags) {
                Configuration.UI_MODE_NIGHT_YES -> "Dark Mode"
                Configuration.UI_MODE_NIGHT_NO -> "Light Mode"
                Configuration.UI_MODE_NIGHT_UNDEFINED -> "Light Mode"
                else -> "Light Mode"
            }
            params["label"] = label
            // Records the name of whichever mobile services AppLinkingHelper detects for this
            // device.
            val mobileServices = AppLinkingHelper.getMobileServices(mView.viewContext).name
            params["mobile_services_used"] = mobileServices
        }

        // Sent only after apply has filled every parameter, including the user type read before
        // ReturningUser is updated.
        analytics.get().trackPair("Onboarding", "one_app_open", openEvent)

        //Set Dark Mode Attribute
        val isNightMode = (mView.viewContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        // The attribute is recomputed from the current configuration on every open, so switching
        // the system theme is picked up on the next launch.
        userPreferences.get().setDarkModeEnabled(isNightMode)

        //set return user to true
        localPreferences.get().preferences.putBoolean("ReturningUser",true)

        val context = (ComponentProvider.get() as CoreComponent).context as CoreApplication
        // Production means neither debug nor test: for example isDebugBuild false and isTestBuild
        // false gives true, and either one true gives false.
        val isProduction = (buildConfig.isDebugBuild.not() && buildConfig.isTestBuild.not())
        MoEngage.setProductionBuild(context.applicationContext,isProduction)

        // True only when the device looks rooted and rooted access is disabled. The session still
        // loads, but the rooted screen is shown and the return skips live chat, shortcuts, cache
        // invalidation, the configuration wait and ads.
        if (checkRootedDevice()) {
            mInteractor.init()
            mInteractor.loadDashboard()
            if(helpAndSupportSettingsProvider.get().helpAndSupportSettings.isEnableContextualHelp) {
                mInteractor.loadContextualHelp()
            } else {
                localPreferences.get().contextualHelp = null
            }
            mView.showRootedDevice()
            return
        }

        //initialize live person sdk
        if (liveChatManager.isAuthenticated()) {
            logger.info("Setting up chat sdk.. user is authenticated ${mInteractor.isAuthenticated()}")
            logger.info("Setting up chat sdk.. livePerson auth flow is enabled ${liveChatManager.isLivePersonAuthFlowEnabled()}")

            // && binds tighter than ||, so chat starts when the LivePerson auth flow is off, or
            // when it is on and the interactor reports an authenticated user.
            if (!liveChatManager.isLivePersonAuthFlowEnabled() || liveChatManager.isLivePersonAuthFlowEnabled() && mInteractor.isAuthenticated()) {
                liveChatManager.start(mView.viewContext)
            }
        }

        // Dynamic app shortcuts exist only from API level 25 (N_MR1), so older devices skip this
        // block entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            logger.info("App Shortcuts : Define App Shortcuts")

            val menu = menuSettingsProvider.menuSettings.shortcutMenu

            if (menu != null && menu.isEnable) {
                val shortcuts = createShortcuts(menu)
                logger.info("App Shortcuts : Disabling all shortcuts.")

                // Every existing shortcut is disabled with the translated unavailable message
                // before the new set is created; when the shortcut menu is disabled, this same
                // call is the only step.
                shortcutManager.disableAllShortcuts2(languageManager.get().translate(keyUnavailableSessionLogin))
                logger.info("App Shortcuts : New Shortcuts Size : ${shortcuts.size}")

                if (shortcuts.size > 0) {
                    logger.info("App Shortcuts : Create App Shortcuts. Size: ${shortcuts.size}")
                    buildShortcutItems(shortcuts)
                }
                logger.info("App Shortcuts : Subscribe to Language Change")
                logger.info("App Shortcuts : Language ${languageManager.get().languageCode}")

                // The emitted flag is ORed with the translator's own check. For example, an
                // emission of false while hasLanguageChanged() is true still reaches
                // updateShortcuts, and false from both is filtered out.
                val languageChangeSubscription = languageChangeStream.observe()
                        .map { it || languageManager.get().hasLanguageChanged() }
                        .filter { it }
                        .subscribe { updateShortcuts() }
                subscriptions.add(languageChangeSubscription)
            } else {
                logger.info("App Shortcuts : Remove App Shortcuts")
                shortcutManager.disableAllShortcuts2(languageManager.get().translate(keyUnavailableSessionLogin))
            }
        }

        // Cache groups are invalidated before the session starts, so the dashboard load that
        // follows does not reuse cached responses.
        if (isInvalidateCacheOnStartup()) {
            cacheManager.get().invalidateAllGroup()
        }

        // Language selection shows only when it is enabled, no language has been chosen yet and
        // the user is not authenticated. A deeplink is handled as a cold start; otherwise the
        // session starts normally. The configuration decides, so a first start (none kept yet)
        // waits for its load; no screen has settled a language with it by then.
        mInteractor.awaitConfiguration {
        if (launcherSettings?.isEnableOnboardingChangeLanguage == true
            && onboardingFlow.hasLanguage().not() && !mInteractor.isAuthenticated()
        ) {
            mView.showLanguageSelection()
        } else if (mInteractor.isDeeplink(mView.intent)) {
            handleDeeplink(mView.intent, true)
        } else {
            onboardingFlow.setLanguageSaved(false)
            initializeSession()
        }
        }

        // This runs outside the awaitConfiguration callback, so ads are initialised without
        // depending on that callback having run.
        if (isAdSenseEnabled()) {
            mView.initAds()
        }
    }

    private fun isInvalidateCacheOnStartup(): Boolean {
        return globalSettingsProvider.get().getGlobalSettings().isInvalidateCacheOnStartup
    }

    // Records the rooted flag and returns whether the device must be blocked. If the device is
    // rooted and access is allowed, it returns false and the flag stays true; if the device is not
    // rooted or detection throws, the flag is set to false.
    private fun checkRootedDevice(): Boolean {
        logger.info("Checking rooted device...")
        val isRooted: Boolean
        try {
            isRooted = isRootedDevice()
            if (isRooted) {
                userPreferences.get().setRooted(isRooted)
                val isRootEnabledInConfig = globalSettingsProvider.get().globalSettings.isEnableAppAcccesOnRootedDevice
                if (!isRootEnabledInConfig) {
                    // Each check runs separately here, even though isRootedDevice stops at the
                    // first match, so the event shows every signal that matched; each value is
                    // stored as the string "true" or "false".
                    val rootInfo = AnalyticsEvent.create()!!.apply {
                        var managementApps: MutableList<String> = ArrayList()
                        managementApps.addAll(listOf(*RootAppLists.MANAGEMENT_APPS))
                        var rootedAppCheck = rootDetector.containsInstalled(managementApps)
                        params["checkRootManagementApps"] = rootedAppCheck.toString()
                        var dangerousApps: MutableList<String> = ArrayList()
                        dangerousApps.addAll(listOf(*RootAppLists.DANGEROUS_APPS))
                        rootedAppCheck = rootDetector.containsInstalled(dangerousApps)
                        params["checkPotentiallyDangerousApps"] = rootedAppCheck.toString()
                        rootedAppCheck = RootDetector.hasBinary("busybox")
                        params["checkForBusyBoxBinary"] = rootedAppCheck.toString()
                        rootedAppCheck = RootDetector.hasBinary("su")
                        params["checkForSuBinary"] = rootedAppCheck.toString()
                        rootedAppCheck = RootDetector.hasDangerousProps()
                        params["checkForDangerousProps"] = rootedAppCheck.toString()
                        rootedAppCheck = RootDetector.hasRWPaths()
                        params["checkForRWPaths"] = rootedAppCheck.toString()
                        rootedAppCheck = Build.TAGS != null && Build.TAGS.contains("test-keys")
                        params["CheckTestKeys"] = rootedAppCheck.toString()
                        rootedAppCheck = RootDetector.hasSuExists()
                        params["checkSuExists"] = rootedAppCheck.toString()
                        rootedAppCheck = rootDetector.hasRootNative()
                        params["checkForRootNative"] = rootedAppCheck.toString()
                        rootedAppCheck = RootDetector.hasMagiskBinary()
                        params["checkForMagiskBinary"] = rootedAppCheck.toString()
                     }
                    // The "rooted" event is submitted only on the blocking path; devices that are
                    // allowed send no detail.
                    analytics.get().submit("rooted", rootInfo)
                    return true
                } else {
                    return false
                }
            }
        } catch (exception: Exception) {
        }
        userPreferences.get().setRooted(false)
        return false
    }
    // Each item becomes one shortcut with its menu id, short and long labels translated into the
    // current language, its icon and the router's intent for that item.
    private fun buildShortcutItems(shortcuts: List<ShortcutMenuItem>) {
        for (shortcutMenuItem in shortcuts) {
            val menuItem = shortcutMenuItem.getMenuItem()
            shortcutManager.createShortcut(
                    menuItem.getId(),
                    languageManager.get().translate(menuItem.getShortName()).toString(),
                    languageManager.get().translate(menuItem.getLongName()).toString(),
                    menuItem.getIcon(),
                    mRouter.getShortcutIntent(shortcutMenuItem))
        }
    }

    // Keeps the enabled options that the mapper can resolve, skips those that map to null, and
    // caps the result at four.
    private fun createShortcuts(menuShortcuts: ShortcutMenu): ArrayList<ShortcutMenuItem> {
        val shortcuts = ArrayList<ShortcutMenuItem>()
        for ((key, value) in menuShortcuts.getShortcutOptions())
            if (value) {
                val menuItem = menuItemMapper.mapShortcutMenuOption(key)
                if (menuItem == null) {
                    continue
                }
                shortcuts.add(ShortcutMenuItem(menuItem))

                // The cap applies before sorting, so map iteration order decides which items
                // survive. For example, with six enabled options where the second can't be mapped,
                // the first, third, fourth and fifth are kept.
                if (shortcuts.size == 4) {
                    break
                }
            }

        // Sorting happens after the cap, so it orders only the four survivors.
        Collections.sort(shortcuts, ShortcutMenuItem.ShortcutItemComparator())

        return shortcuts
    }

    // Rebuilds the labels of the existing dynamic shortcuts in the current language
    private fun updateShortcuts() {
        logger.info("App Shortcuts : Update App Shortcuts")
        languageChangeStream.reset()
        // Translations are reloaded before any label is read, so translate returns strings in the
        // new language.
        languageManager.get().reloadTranslations(true)
        val updatedShortcuts = ArrayList<ShortcutInfo>()
        for (info in shortcutManager.listDynamicShortcuts()) {
            // Immutable shortcuts, such as those declared in the manifest, can't be changed
            // through ShortcutManager and are skipped.
            if (!info.isImmutable) {
                // Shortcut ids with no matching menu item are left untouched.
                val item = ShortcutMenuItem.MenuItem.findById(info.id)
                if (item != null) {
                    val id = item.getId()
                    val shortName = languageManager.get().translate(item.getShortName()).toString()
                    val longName = languageManager.get().translate(item.getLongName()).toString()
                    logger.log("ShortcutHelper", "Update Shortcut: $id")
                    // Only the labels are set; because the id matches the existing shortcut, the
                    // update replaces its labels and keeps its intent.
                    val builder = ShortcutInfo.Builder(shortcutManager.context, id)
                    builder.setShortLabel(shortName)
                    builder.setLongLabel(longName)
                    val shortcut = builder.build()
                    logger.info("App Shortcuts : Update App Shortcut ${shortcut.id}")
                    logger.info("App Shortcuts : Short Name ${languageManager.get().translate(item.getShortName()).toString()}")
                    logger.info("App Shortcuts : Long Name ${languageManager.get().translate(item.getLongName()).toString()}")
                    updatedShortcuts.add(shortcut)
                }
            }
        }
        // No task is queued when nothing matched.
        if (updatedShortcuts.size > 0) {
            ShortcutHelper.execute(UpdateShortcutsTask(shortcutManager, updatedShortcuts))
        }
    }

    // Loads the dashboard and, depending on settings, the contextual help; then saves the current
    // locale and resets cached menu data. The dashboard result arrives later in
    // handleDashboardData.
    private fun initializeSession() {
        mInteractor.init()
        mInteractor.loadDashboard()
        if(helpAndSupportSettingsProvider.get().helpAndSupportSettings.isEnableContextualHelp) {
            mInteractor.loadContextualHelp()
        } else {
            // Clearing the cached help when the feature is off keeps stale content from a previous
            // configuration from being shown.
            localPreferences.get().contextualHelp = null
        }
        userPreferences.get().setLanguageSaved(languageManager.get().locale)

        menuDataManager.get().reset()

        // Unauthenticated users trigger the auto-login analytics message on every session start,
        // including a refresh.
        if(!mInteractor.isAuthenticated()) {//send auto login event for analytics
            analytics.get().logMessage("start_auto_login")
        }
    }

    // The checks run in a fixed order: force update, then maintenance, then API monitor config,
    // then the rooted block, then deeplink routing. The first two each show a dialog and return,
    // so nothing after them runs.
    override fun handleDashboardData(dashboardData: ConsentContract3.ConsentPair, appConfig: AppBlockConfig) {
        this.dashboardData = dashboardData
        if (appConfig.getForceUpdate() != null && appConfig.getForceUpdate().isActive) {
            logger.info("App Force Update")
            val message: ForceUpdate = appConfig.getForceUpdate()
            mView.showDialog(mRouter.createDialog(message.description, message.cta,
                    message.ctaTitle, message.descriptionHtml != null))
            return
        }

        if (appConfig.getMaintenanceMode() != null && appConfig.getMaintenanceMode().isActive) {
            logger.info("App Maintenance Mode")
            mView.showDialog(mRouter.createDialogFromTitle(appConfig.getMaintenanceMode().description))
            return
        }

        if (appConfig.getMeta() != null
                && centralLoggingSettingsProvider.get().centralLoggingSettings.isNetworkLogEnabled) {
            val timestamp = sessionStorage.get().preferences.getLong("ApMonitorConfigTimestamp")
            val newTimestamp = appConfig.getMeta().apiMonitorConfigTimeStamp
            // A fetch runs only for a newer config. For example, a stored 100 and a new 150 fetch
            // with 150, while equal or older timestamps do nothing.
            if (timestamp < newTimestamp) {
                mInteractor.fetchApiMonitorConfig(newTimestamp)
            }
        }

        // A blocked rooted device stops here silently, since onCreate has already shown the rooted
        // screen.
        if (isRootedDevice() && globalSettingsProvider.get().globalSettings.isEnableAppAcccesOnRootedDevice.not()) {
            return
        }

        // A deeplink found at this point is a warm one, so isCold is false and the screen is not
        // finished.
        if (mInteractor.canHandleDeeplink(mView.intent)) {
            handleDeeplink(mView.intent, false)
            return
        }

        // Without a deeplink the view decides what happens next.
        mView.handleDeepLink()
    }

    // Returns true at the first matching signal, checking the package lists first, then the system
    // checks. Any exception counts as not rooted. The busybox binary is checked only for the
    // analytics event, not in this decision.
    private fun isRootedDevice(): Boolean {

        try {
            var packages: MutableList<String> = ArrayList()
            packages.addAll(listOf(*RootAppLists.MANAGEMENT_APPS))
            if (rootDetector.containsInstalled(packages)) return true

            packages = ArrayList()
            packages.addAll(listOf(*RootAppLists.DANGEROUS_APPS))
            if (rootDetector.containsInstalled(packages)) return true

            return if (RootDetector.hasBinary("su")
                    || RootDetector.hasDangerousProps()
                    || RootDetector.hasRWPaths()
                    || Build.TAGS != null && Build.TAGS.contains("test-keys")
                    || RootDetector.hasSuExists()
                    || rootDetector.hasRootNative()
                    || RootDetector.hasMagiskBinary()) true else false
        } catch (e: Exception) {
            return false
        }

    }

    private fun isAdSenseEnabled(): Boolean {
        return globalSettingsProvider.get().globalSettings.enableAdSense()
    }

    // Home availability comes from the feature flag's dashboard setting, which also gates the
    // consent branch in navigateToStartScreen.
    override fun isHomeEnabled(): Boolean {
        return featureFlags.get().isDashboardEnabled()
    }

    // Requires dashboardData to be set; otherwise every dashboardData!! below throws.
    override fun navigateToStartScreen() {

        // Authenticated users without home need menu visibility before any menu screen opens,
        // mirroring handleDeeplink.
        if (mInteractor.isAuthenticated() && !mInteractor.isHomeEnabled()) {
            menuDataManager.get().fetchMenuVisibility()
        }
        // Both widget managers are refreshed on every navigation, before routing.
        navigationHelper.get().getServiceWidgetManager(mView.viewContext).refresh()
        navigationHelper.get().getBillSeparatorWidgetManager(mView.viewContext).refresh()
        // With nothing pending, or home enabled, routing goes to onboarding if home is enabled,
        // login if unauthenticated, and otherwise the start screen or the widget intent.
        if ((dashboardData!!.pendingConsents.isEmpty() && dashboardData!!.pendingIntros.isEmpty()) || mInteractor.isHomeEnabled()) {
            if (!mInteractor.isAuthenticated() || mInteractor.isHomeEnabled()) {
                if (mInteractor.isHomeEnabled()) {
                    mRouter.openMainScreen()
                } else {
                    mView.hideDetails()
                    mRouter.openSettings()
                }
            } else {
                // A pending intent from a widget takes priority over the plain start screen.
                if (mView.getPendingIntent() == null) {
                    mRouter.openStartScreen()
                } else {
                    mRouter.sendPendingIntent(mView.getPendingIntent())
                    if (mView.getAnalyticsAction() != null) {
                        val serviceWidgetEvent = AnalyticsEvent.create()
                        if (mView.getAnalyticsLabel() != null) {
                            serviceWidgetEvent!!.params["label"] = mView.getAnalyticsLabel()
                        }
                        // The event is sent only when the view supplies an action; the label is
                        // added only when present, and the priority is 7.
                        analytics.get().trackWithPriority("Service Widget", mView.getAnalyticsAction(), serviceWidgetEvent, 7)
                    }
                }
            }
        } else {
            if (mView.getPendingIntent() != null) {
                // The current intent is kept in launchState so it can be used after the intro or
                // consent flow ends.
                launchState.get().intent = mView.intent
            }
            // Pending intros win over pending consents. Consents are shown only when the feature
            // flag enables the dashboard; otherwise the user goes to the start screen.
            if (!dashboardData!!.pendingIntros.isEmpty()) {
                // The same setting chooses between a full list screen and a dialog for both intros
                // and consents; the boolean passed to openList tells intros (true) from consents
                // (false).
                if(authSettingsProvider.get().authSettings.isShowConsentIntro) {
                    mRouter.openList(dashboardData!!.pendingIntros, true)
                } else {
                    mView.showDialog(mRouter.createDialogFragment(dashboardData!!.pendingIntros))
                }
            } else if (!dashboardData!!.pendingConsents.isEmpty() && isHomeEnabled()) {
                if(authSettingsProvider.get().authSettings.isShowConsentIntro) {
                    mRouter.openList(dashboardData!!.pendingConsents, false)
                } else {
                    mView.showDialog(mRouter.createDialogFragmentWithItems(dashboardData!!.pendingConsents))
                }
            } else {
                mRouter.openStartScreen()
            }
        }

    }

    // Only an authenticated user without home goes straight to the deeplink, and a cold start also
    // finishes this screen. Navigation always uses the view's intent; the parameter only supplies
    // its data URI as the payload for the start screen. On a cold start nothing has loaded yet, so
    // the session starts first and its dashboard data lead on to the start screen.
    override fun handleDeeplink(intent: Intent, isCold: Boolean) {
        // This repeats the menu visibility fetch from navigateToStartScreen, because this path
        // opens the target directly.
        if (mInteractor.isAuthenticated() && !mInteractor.isHomeEnabled()) {
            menuDataManager.get().fetchMenuVisibility()
            logger.info("Open Screen specified in deeplink")
            if (isCold) {
                // On a cold start the deeplink opens and this launcher screen finishes, so no
                // launcher UI stays behind.
                mRouter.startDeepLinkAndFinish(mView.intent, mInteractor.deeplinkData)
                mView.finish()
            } else {
                mRouter.startDeepLink(mView.intent, mInteractor.deeplinkData)
            }
        } else {
            if (intent.data != null) {
                // The URI is stored as a string payload; an intent without data leaves any earlier
                // payload in place.
                launchState.get().payload = intent.data.toString()
            }
            if (isCold) initializeSession() else navigateToStartScreen()
        }
    }

    override fun getCloseHostStream(): StateStream<StreamData<ConsentContract3.ConsentPair>> {
        // Builds the close-host stream on the io scheduler with the feature flag's close-host
        // action; the final true is passed to the factory unchanged.
        return NetworkErrorComposerFactory.getInstance().create(mView.viewContext, featureFlags.get().getCloseHostAction(), Schedulers.io(), ActionBehaviour("Action.CloseHost"), true)
    }

    override fun reloadDashboard() {
        // Runs the dashboard checks again with empty intro and consent lists and a default config,
        // so a later navigateToStartScreen sees nothing pending.
        handleDashboardData(ConsentContract3.ConsentPair(ArrayList(),ArrayList()),AppBlockConfig())
    }

    override fun getDashboardStream(): StateStream<Pair<ConsentContract3.ConsentPair, AppBlockConfig>> {
        val stream: BaseStream<Pair<ConsentContract3.ConsentPair, AppBlockConfig>> = DashboardDataStream(mView.viewContext, ActionBehaviour("Action.CloseHost"))
        // Asks the dashboard stream to do its work on the io scheduler before handing it to the
        // caller.
        stream.subscribeOn(Schedulers.io())
        return stream
    }

    // The subscription isn't kept; success and failure are both logged.
    @SuppressLint("CheckResult")
    override fun onCmsDictionaryLoaded(json: String) {
        apiMonitoring.get().parseCmsDictionary(json).subscribe({ logger.verbose("Centralised Logging CMS config loaded...") }, { logger.error(it) })
    }

    override fun onLoadError(t: Throwable) {
        logger.error(t)
    }

    // The new timestamp is passed straight to the interactor without being stored here.
    override fun onTimestampUpdated(newTimestamp: Long) {
        mInteractor.onTimestampUpdated(newTimestamp)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing and then clearing empties the old container; a fresh one is assigned because a
        // disposed CompositeDisposable disposes anything added to it later.
        subscriptions?.let {
            it.dispose()
            it.clear()
            subscriptions = CompositeDisposable()
        }
    }

    // Unlike onCreate, this resets the saved-language flag after the session starts rather than
    // before.
    override fun onRefresh() {
        mView.showBody()
        initializeSession()
        onboardingFlow.setLanguageSaved(false)
    }

    override fun setPullToRefreshDisabled(disablePullToRefresh: Boolean) {
        localPreferences.get().preferences.putBoolean("DisablePullToRefreshInDashboard", disablePullToRefresh)
    }

    override fun onLanguageSettingsLoaded(settings: ISupportedLanguagesSettings) {
        languageSettings = settings

        // The ISO code, language code and country code come from the settings just stored and are
        // saved before the view applies the language and shows loading.
        languageManager.get().saveLanguage(languageSettings!!.isoCode, languageSettings!!.code, languageSettings!!.countryCode)
        mView.applyLanguage()
        mView.showLoading()
    }

    override fun onTranslationVersionLoaded(appConfig: AppBlockConfig?) {
        // A null config or a config without meta is ignored, so no translation version is
        // forwarded.
        appConfig?.let {
            if (appConfig.getMeta() != null) {
                mInteractor.onTranslationVersionLoaded(appConfig.getMeta().latestTranslationVersion)
            }
        }
    }

    override fun onContextualHelpLoaded(contextualHelpResponse: ContextualHelpResponse) {
        // Serialises the whole response with Gson for the debug log on every load.
        logger.debug("IQ-Debug - onContextualHepLoaded - \n" + Gson().toJson(contextualHelpResponse))
        // The response is cached in local preferences; the error handler and the disabled-help
        // paths set the same cache to null.
        localPreferences.get().contextualHelp = contextualHelpResponse
    }

    override fun onContextualHelpError(throwable: Throwable) {
        localPreferences.get().contextualHelp = null
        logger.error(throwable)
    }

    override fun onAppUpdateInfo(appUpdateInfo: AppUpdateInfo) {
        // The update info is only stored in launchState here; it is read elsewhere.
        launchState.get().updateInfo = appUpdateInfo
    }

    // The flag is ignored, so this presenter takes no action when a passcode is needed.
    override fun passcodeNeeded(needed: Boolean) {}

}

/*
 * Sets up the whole process at start. onCreate first calls initDependencies, which publishes the
 * dependency component, injects this object's fields and registers the text binders that localize
 * view attributes. onCreate then configures crash reporting, the shake listener, WorkManager,
 * MoEngage push and install tracking, and a CMS config topic subscription. Almost every later step
 * reads the injected fields or ComponentProvider.get(), so initDependencies has to run first. The
 * component's sessionManager2 is both an activity lifecycle callback and the source of the current
 * activity, the visibility stream and the stack-size stream used here. The companion loads the
 * native key library and holds static helpers for Crashlytics keys, launch intents, app-trace
 * analytics and per-view text sinks.
 */
package com.meldalio.oneapp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.MoEngage
import com.meldalio.oneapp.appratinginterface.utils.IAppRatingDisplayManager
import com.meldalio.oneapp.bannerinterface.R
import com.meldalio.oneapp.cmsinterface.ICmsDataManager
import com.meldalio.oneapp.core.CoreApplication
import com.meldalio.oneapp.core.utils.Pair
import com.meldalio.oneapp.core.widgets.AppButton
import com.meldalio.oneapp.core.widgets.AppCreditCardEditText
import com.meldalio.oneapp.core.widgets.AppCvvEditText
import com.meldalio.oneapp.core.widgets.AppEditText
import com.meldalio.oneapp.core.widgets.AppExpiryDateEditText
import com.meldalio.oneapp.core.widgets.AppSpinner
import com.meldalio.oneapp.core.widgets.AppTimePickerView
import com.meldalio.oneapp.core.widgets.ListItemWithHeaderAndFooter
import com.meldalio.oneapp.core.widgets.MultiColumnListItem
import com.meldalio.oneapp.core.widgets.SubmitButton
import com.meldalio.oneapp.core.widgets.snackbar.AppSnackbar
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.coreinterface.exception.TokenRefreshException
import com.meldalio.oneapp.di.AppModule
import com.meldalio.oneapp.service.elements.ButtonRowView
import dagger.Lazy
import io.reactivex.exceptions.UndeliverableException
import app.ui.ActivityStackTracker
import app.ui.AnalyticsEvent
import app.ui.AppButtonLabelSetter
import app.ui.AppComponent
import app.ui.AppComponentBuilder
import androidx.work.Configuration as WorkConfiguration
import app.ui.AppConfigProvider
import app.ui.AppCreditCardEditTextHintSetter
import app.ui.AppCreditCardEditTextLabelSetter
import app.ui.AppCvvEditTextHintSetter
import app.ui.AppCvvEditTextLabelSetter
import app.ui.AppExpiryDateEditTextHintSetter
import app.ui.AppExpiryDateEditTextLabelSetter
import androidx.work.WorkManager
import app.ui.AppLinkingHelper
import app.ui.AppLog
import app.ui.AppSpinnerEmptySetter
import app.ui.AppSpinnerErrorSetter
import app.ui.AppSpinnerLabelSetter
import app.ui.AppTimePickerLabelSetter
import app.ui.AttributeTrackingPreferences
import app.ui.AuthSessionManager
import app.ui.BottomSheetClickListener
import app.ui.BoundAttributeSetter
import app.ui.BuildFlags
import app.ui.ButtonRowViewSetter
import app.ui.ButtonRowViewButtonSetter
import app.ui.ColorThemeProvider
import app.ui.ComponentProvider
import app.ui.AppEditTextHintSetter
import app.ui.AppEditTextLabelSetter
import app.ui.ErrorLogger
import app.ui.EventBus
import app.ui.EventTracker
import app.ui.HashProfileUtil
import app.ui.HomeGatewayComponentHolder
import app.ui.HmsPush
import app.ui.HmsTokenListener
import app.ui.InFlightConfig
import app.ui.InFlightController
import javax.inject.Inject
import app.ui.InstallEvent
import app.ui.InstallTrackingConfig
import app.ui.InstallType
import app.ui.InstallationUtil
import app.ui.ListItemSubValueSetter
import app.ui.ListItemTitleSetter
import app.ui.ListItemValueSetter
import app.ui.MultiColumnLeftSubvalueSetter
import app.ui.MultiColumnLeftValueSetter
import app.ui.MultiColumnRightSubvalueSetter
import app.ui.MultiColumnRightValueLabelSetter
import app.ui.MultiColumnRightValueSetter
import app.ui.NetworkErrorComposerFactory
import app.ui.ApplicationIntentsProvider
import app.ui.ApplicationStringProvider
import app.ui.StringConsumer
import app.ui.ApplicationIntegerConsumer
import app.ui.IntegerPredicate
import app.ui.IntegerConsumer
import app.ui.PairConsumer
import app.ui.FlowItemMapper
import app.ui.CrashlyticsStringConsumer
import app.ui.PhoneNumberHelper
import app.ui.PushEventListener
import app.ui.PushSdk
import app.ui.PushTokenStore
import app.ui.RequestStreams
import io.reactivex.plugins.RxJavaPlugins
import app.ui.Sha256Hasher
import app.ui.StringResolver
import app.ui.AppSpinnerFactory
import app.ui.MultiColumnListItemBinder
import app.ui.AppEditTextFactory
import app.ui.AppExpiryDateEditTextFactory
import app.ui.AppSpinnerLabelFactory
import app.ui.AppTimePickerViewBinder
import app.ui.AppButtonBinder
import app.ui.MultiColumnListItemValueBinder
import app.ui.AppCreditCardEditTextFactory
import app.ui.MultiColumnListItemLabelFactory
import app.ui.AppCvvEditTextFactory
import app.ui.ListItemWithHeaderAndFooterLabelFactory
import app.ui.MultiColumnListItemSubBinder
import app.ui.ListItemWithHeaderAndFooterFactory
import app.ui.SubmitButtonFactory
import app.ui.ButtonRowViewFactory
import app.ui.ListItemWithHeaderAndFooterBinder
import app.ui.AppExpiryDateEditTextBinder
import app.ui.MultiColumnListItemFactory
import app.ui.ButtonRowViewBinder
import app.ui.AppSpinnerErrorBinder
import app.ui.AppFullBottomSheetToolbarFactory
import app.ui.AppCreditCardEditTextBinder
import app.ui.AppCvvEditTextBinder
import app.ui.SubmitButtonLabelSetter
import app.ui.TextBinder
import app.ui.TextBinderHolder
import androidx.appcompat.app.AppCompatDelegate
import app.ui.ToolbarTitleSetter
import app.ui.Translator
import app.ui.Validators
import java.util.Locale
import kotlin.math.sqrt

open class TelekomApplication : CoreApplication() {

    /**
     * Lazy fields are created on their first get(), and that instance is reused afterwards. The
     * other fields are filled when injectApplication runs inside initDependencies, so none of them
     * may be read before that call.
     */
    @Inject
    lateinit var mThemeUtil: Lazy<ColorThemeProvider>
    @Inject
    lateinit var mAnalytics: Lazy<EventTracker>
    @Inject
    lateinit var hashTool: Sha256Hasher
    @Inject
    lateinit var mAuthService: Lazy<AuthSessionManager>
    @Inject
    lateinit var mHashProfileUtil: HashProfileUtil
    @Inject
    lateinit var mInstallationUtil: InstallationUtil
    @Inject
    lateinit var mPhoneNumberTool: PhoneNumberHelper
    @Inject
    lateinit var mInFlightSteering: InFlightController
    /**
     * This object is cast to PushEventListener or HmsTokenListener in onCreate's push setup, so it
     * must implement whichever type the branch taken there needs.
     */
    @Inject
    lateinit var mPushTokenDataManager: PushTokenStore
    @Inject
    lateinit var mApiStream: RequestStreams
    @Inject
    lateinit var mAppRatingDisplayManager: IAppRatingDisplayManager
    @Inject
    lateinit var mLanguageService: Translator
    @Inject
    lateinit var mInFlightCmsSettingsProviderLazy: Lazy<InFlightConfig>
    /**
     * onCreate asks it twice for analytics settings; a null result skips the location tracking
     * start.
     */
    @Inject
    lateinit var mCmsDataManager: ICmsDataManager
    @Inject
    lateinit var mCoreGlobalPrefs: Lazy<AppConfigProvider>

    /**
     * Magnitude of the latest accelerometer vector and of the one before it. Both start at 0, so
     * the first reading yields a delta equal to the full resting magnitude (about 9.8 from
     * gravity).
     */
    private var currentAcceleration = 0f
    private var previousAcceleration = 0f
    /**
     * Decayed sum of magnitude changes. Each reading keeps 90% of it and adds the new delta, so
     * steady readings drive it toward 0 and only a quick rise pushes it past 12.
     */
    private var currentShakeForce = 0f

    // Offers a diagnostics snackbar on the current activity when the device is shaken
    private val shakeListener = object : SensorEventListener {
        // Trace: at rest, the first reading gives delta 9.8 and force 9.8, below 12; the next
        // gives delta 0 and force 8.82. A jolt from 9.8 to 23 adds 13.2 to the decayed force, so
        // the force passes 12 and the snackbar is offered; dropping back to 9.8 then subtracts
        // 13.2 again. Every reading above the threshold shows another snackbar.
        override fun onSensorChanged(sensorEvent: SensorEvent) {
            // For an accelerometer, values[0..2] are the x, y and z components in m/s², and they
            // include gravity.
            val xVal = sensorEvent.values[0]
            val yVal = sensorEvent.values[1]
            val zVal = sensorEvent.values[2]

            previousAcceleration = currentAcceleration
            currentAcceleration = sqrt((xVal * xVal + yVal * yVal + zVal * zVal).toDouble()).toFloat()
            val delta = currentAcceleration - previousAcceleration
            currentShakeForce = currentShakeForce * 0.9f + delta
            if (currentShakeForce > 12) {
                // currentActivity comes from sessionManager2, which onCreate registers as the
                // lifecycle callback. When no activity is tracked the value is null and the shake
                // is ignored.
                val activity: Activity? = (ComponentProvider.get() as AppComponent).sessionManager2.currentActivity
                if (activity != null) {
                    // android.R.id.content is the activity's content root, so the snackbar
                    // attaches to whatever layout the activity has set.
                    val snackBar = AppSnackbar(activity.findViewById(android.R.id.content), "View Diagnostics", Snackbar.LENGTH_LONG)
                    snackBar.setAction("Show", BottomSheetClickListener(activity))
                    snackBar.show()
                }
            }
        }

        // Accuracy changes are ignored; only the readings matter.
        override fun onAccuracyChanged(sensor: Sensor, i: Int) {}
    }

    /**
     * Started in onCreate only when the CMS analytics settings exist and enable location services.
     */
    @Inject
    lateinit var attributeTrackingPreferences: AttributeTrackingPreferences

    override fun onCreate() {
        super.onCreate()

        // Errors that RxJava could not deliver are swallowed; any other is logged
        RxJavaPlugins.setErrorHandler { e ->
            if (e is UndeliverableException) {
                e.cause
            } else {
                // Installing any handler keeps RxJava from passing these errors to the thread's
                // uncaught-exception handler, which would otherwise end the process. The handler
                // is set before initDependencies, so errors raised during setup are covered too.
                ErrorLogger.logError(e)
            }
        }

        // This call must come first. It publishes the component that every ComponentProvider.get()
        // below reads and fills the lateinit fields; reading one of those fields earlier throws
        // UninitializedPropertyAccessException.
        initDependencies()
        // Phone validation needs the environment's country code and the injected mPhoneNumberTool,
        // so it follows injection.
        Validators.configurePhone(mEnvironment.getCountryCode(), mPhoneNumberTool)

        AppLog.info("Application starting")
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.run {
            // Collection is switched on or off for this environment before the custom keys are
            // written.
            this.setCrashlyticsCollectionEnabled(mEnvironment.isCrashReportingEnabled)
            this.setCustomKey("x-request-session-id", mEnvironment.requestSessionId)
            // GMS is checked first, so a device with both services reports GMS, and a device with
            // neither also reports GMS.
            this.setCustomKey("mobile_services_used", when {
                AppLinkingHelper.isGmsAvailable(this@TelekomApplication) -> AppLinkingHelper.MobileService.GMS.name
                AppLinkingHelper.isHmsAvailable(this@TelekomApplication) -> AppLinkingHelper.MobileService.HMS.name
                else -> AppLinkingHelper.MobileService.GMS.name
            })
            mInstallationUtil.installIdSingle.subscribe(CrashlyticsStringConsumer(this), ErrorLogger.INSTANCE)
        }

        // sessionManager2 tracks activities through these callbacks. The shake listener's
        // currentActivity and the visibility and stack-size streams subscribed further down all
        // come from this same object.
        registerActivityLifecycleCallbacks((ComponentProvider.get() as AppComponent).sessionManager2)
        // A shake offers the diagnostics (the accelerometer's readings reach the shake listener)
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Readings arrive at SENSOR_DELAY_UI rate. The listener is a field, so the same instance
        // and its acceleration state receive every event.
        sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
        // Workers are created by the component's dataComponent instead of WorkManager's default
        // factory.
        val appConfig = WorkConfiguration.Builder()
                .setWorkerFactory((ComponentProvider.get() as AppComponent).dataComponent)
                .setMinimumLoggingLevel(4).build()
        // WorkManager.initialize throws IllegalStateException if WorkManager is already
        // initialized, so it runs once per process and before any WorkManager.getInstance call.
        WorkManager.initialize(this, appConfig)

        // The run block configures the builder and returns it (the trailing this), so
        // moEngageBuilder is the builder itself. It is built and passed to MoEngage.initialise
        // only after the location tracking check.
        val moEngageBuilder = MoEngage.Builder(this, appAppConfig.moEngageAppId).run {
            this.setNotificationSmallIcon(R.drawable.small_noti_icon)
            this.setNotificationLargeIcon(R.drawable.large_noti_icon)
            this.setNotificationColor(R.color.magenta)
            this.enablePush()

            // HMS push is enabled in addition to regular push, not instead of it.
            if (AppLinkingHelper.isHmsAvailable(this@TelekomApplication)) {
                this.enablePushForHms()
            }

            // Without the EU flag the builder keeps its default region.
            if (appAppConfig.isEuRegion) {
                this.setRegion(MoEngage.Region.REGION_EU)
            }
            this
        }
        val analyticsSettings = mCmsDataManager.getAnalyticsSettings()
        if (analyticsSettings != null) {
            // A missing settings object leaves location tracking off, the same as a disabled flag.
            if(analyticsSettings.isEnableMoengageLocationServices) {
                attributeTrackingPreferences.start()
            }
        }
        MoEngage.initialise(moEngageBuilder.build())
        AppLog.info("initMoEngage - > mPrefs.isExistingMoengageUser() : "+mPrefs.isExistingMoengageUser)

        // Stays null when no token is present, or when reading it throws TokenRefreshException,
        // which is caught and dropped. Null then counts as a user without a session in the checks
        // below.
        var refreshToken: String? = null
        try {
            refreshToken = mAuthService.get().refreshToken
        } catch (e: TokenRefreshException) {
        }

        // Only a non-null token sets the MoEngage unique id, and the token is first passed through
        // mHashProfileUtil.hashProfile.
        if (refreshToken != null) {
            MoEHelper.getInstance(this).setUniqueId(mHashProfileUtil.hashProfile(refreshToken))
        }

        // Cases: on a first run with no token, the install event is posted (if enabled), the
        // MoEngage user is marked existing and the push listener is wired. On a first run with a
        // token, the user is marked existing and returning, and the block stops. On later runs the
        // user is marked returning and the listener is wired.
        run moEngageUser@{
            if (!mPrefs.isExistingMoengageUser) {
                if (refreshToken.isNullOrEmpty()) {
                    val moEHelper = MoEHelper.getInstance(this)
                    // isFreshInstall chooses between INSTALL and UPDATE; for example, a first
                    // MoEngage run after updating an older install reports UPDATE.
                    val installType = if (mInstallationUtil.isFreshInstall) InstallType.INSTALL else InstallType.UPDATE
                    if (InstallTrackingConfig.getInstance().isEnabled)
                        EventBus.getInstance().post(InstallEvent(moEHelper.appId, installType))
                    // The flag is set even when install tracking is disabled, so the install event
                    // is never posted for this user on later starts.
                    mPrefs.setIsExistingMoengageUser(true)
                } else {
                    mPrefs.setIsExistingMoengageUser(true)
                    mGlobalPrefs.setIsReturningUser(true)
                    // A returning user seen for the first time skips the push listener setup
                    return@moEngageUser
                }
            } else {
                // An existing MoEngage user is always marked returning, with or without a token.
                mGlobalPrefs.setIsReturningUser(true)
            }

            // GMS wins when both services are present, so only one push listener is set; with
            // neither, no listener is set.
            if (AppLinkingHelper.isGmsAvailable(this)) {
                // The cast throws ClassCastException unless the injected PushTokenStore also
                // implements the listener type of the branch taken.
                PushSdk.get().setEventListener(mPushTokenDataManager as PushEventListener)
            } else if (AppLinkingHelper.isHmsAvailable(this)) {
                HmsPush.getInstance().setHmsTokenListener(mPushTokenDataManager as HmsTokenListener)
            }
        }

        try {
            // Example: tenant "t1" and environment "dev" give the topic "cms-t1-dev-config".
            val topicStr = "cms-${mEnvironment.getCmsTenant()}-${mEnvironment.getCmsEnvironment()}-config"

            AppLog.info("Subscription started with topic %s", topicStr)
            // The catch only covers exceptions thrown while starting the call. A failed
            // subscription completes the task with isSuccessful false, and logSubscriptionSuccess
            // only logs it.
            FirebaseMessaging.getInstance().subscribeToTopic(topicStr)
                    .addOnCompleteListener { logSubscriptionSuccess(topicStr, it) }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error while subscribeCmsConfigUpdateTopic : " + e.message)
        }

        val adformSettings = mCmsDataManager.getAnalyticsSettings()
        if (adformSettings != null) {
            adformSettings.isEnableAdform
        }

        mAppRatingDisplayManager.handleAppStartEvent()

        (ComponentProvider.get() as AppComponent).sessionManager2.visibilitySubject.map(
                FlowItemMapper.instance
        ).subscribe(PairConsumer(this))

        (ComponentProvider.get() as AppComponent).sessionManager2.stackSizeSubject.doOnNext(IntegerConsumer.instance)
                .filter(IntegerPredicate.instance)
                .subscribe(ApplicationIntegerConsumer(this))

        val inFlightCmsSettingProvider = (ComponentProvider.get() as AppComponent).settings
        inFlightCmsSettingProvider.start()

        mInFlightSteering.resume()
        // Application.onCreate runs before any activity is created, so this night mode applies to
        // AppCompat activities from the first screen on.
        AppCompatDelegate.setDefaultNightMode(mThemeUtil.get().currentTheme)
    }

    /**
     * Runs on each resume. requestSessionId is read again so crash reports carry the session id
     * current at that moment, and the install id is fetched again for StringConsumer; the
     * Disposable from subscribe is discarded.
     */
    @SuppressLint("CheckResult")
    public final override fun onAppResumed() {
        super.onAppResumed()
        FirebaseCrashlytics.getInstance().setCustomKey("x-request-session-id", mEnvironment.requestSessionId)
        mInstallationUtil.installIdSingle.subscribe(StringConsumer.instance, ErrorLogger.INSTANCE)
    }

    /**
     * The locale is applied before the binder is built. Each addSetter pairs a view class with an
     * attribute id and the factory of the sink that receives that attribute's text, and the
     * finished binder is handed to TextBinderHolder.create.
     */
    private fun registerViewMappers() {
        mLanguageService.applyLocale(this)
        // A view type may have several entries, one per attribute; for example,
        // MultiColumnListItem has five and AppSpinner three. ApplicationStringProvider serves as
        // the binder's string resolver.
        TextBinder()
                .apply {
                    warnOnDuplicate = true
                    stringResolver = ApplicationStringProvider(this@TelekomApplication)
                }
                .addSetter(AppEditText::class.java, BoundAttributeSetter(R.attr.label, AppEditTextFactory.instance))
                .addSetter(AppEditText::class.java, BoundAttributeSetter(android.R.attr.hint, ::editTextHintMapperFor))
                .addSetter(AppCreditCardEditText::class.java, BoundAttributeSetter(R.attr.label, AppCreditCardEditTextFactory.instance))
                .addSetter(AppCreditCardEditText::class.java, BoundAttributeSetter(android.R.attr.hint, AppCreditCardEditTextBinder.instance))
                .addSetter(AppExpiryDateEditText::class.java, BoundAttributeSetter(R.attr.label, AppExpiryDateEditTextFactory.instance))
                .addSetter(AppExpiryDateEditText::class.java, BoundAttributeSetter(android.R.attr.hint, AppExpiryDateEditTextBinder.instance))
                .addSetter(AppCvvEditText::class.java, BoundAttributeSetter(R.attr.label, AppCvvEditTextFactory.instance))
                .addSetter(AppCvvEditText::class.java, BoundAttributeSetter(android.R.attr.hint, AppCvvEditTextBinder.instance))
                .addSetter(ListItemWithHeaderAndFooter::class.java, BoundAttributeSetter(R.attr.titleText, ListItemWithHeaderAndFooterLabelFactory.instance))
                .addSetter(ListItemWithHeaderAndFooter::class.java, BoundAttributeSetter(R.attr.valueText, ListItemWithHeaderAndFooterBinder.instance))
                .addSetter(ListItemWithHeaderAndFooter::class.java, BoundAttributeSetter(R.attr.subValueText, ListItemWithHeaderAndFooterFactory.instance))
                .addSetter(MultiColumnListItem::class.java, BoundAttributeSetter(R.attr.leftValueText, MultiColumnListItemLabelFactory.instance))
                .addSetter(MultiColumnListItem::class.java, BoundAttributeSetter(R.attr.leftSubvalueText, MultiColumnListItemSubBinder.instance))
                .addSetter(MultiColumnListItem::class.java, BoundAttributeSetter(R.attr.rightValueLabelText, MultiColumnListItemValueBinder.instance))
                .addSetter(MultiColumnListItem::class.java, BoundAttributeSetter(R.attr.rightValueText, MultiColumnListItemBinder.instance))
                .addSetter(MultiColumnListItem::class.java, BoundAttributeSetter(R.attr.rightSubvalueText, MultiColumnListItemFactory.instance))
                .addSetter(SubmitButton::class.java, BoundAttributeSetter(android.R.attr.text, SubmitButtonFactory.instance))
                .addSetter(ButtonRowView::class.java, BoundAttributeSetter(2130969135, ButtonRowViewBinder.instance))
                .addSetter(ButtonRowView::class.java, BoundAttributeSetter(2130968747, ButtonRowViewFactory.instance))
                .addSetter(AppSpinner::class.java, BoundAttributeSetter(R.attr.label, AppSpinnerFactory.instance))
                .addSetter(AppSpinner::class.java, BoundAttributeSetter(R.attr.error, AppSpinnerLabelFactory.instance))
                .addSetter(AppSpinner::class.java, BoundAttributeSetter(R.attr.emptyText, AppSpinnerErrorBinder.instance))
                .addSetter(AppButton::class.java, BoundAttributeSetter(android.R.attr.text, AppButtonBinder.instance))
                .addSetter(AppFullBottomSheetToolbar::class.java, BoundAttributeSetter(com.facebook.login.R.attr.title, AppFullBottomSheetToolbarFactory.instance))
                .addSetter(AppTimePickerView::class.java, BoundAttributeSetter(R.attr.label, AppTimePickerViewBinder.instance))
                .let(TextBinderHolder::create)
    }

    /**
     * Order matters here. The component is published through ComponentProvider.set before
     * injectApplication, which reads it back with get(). registerViewMappers needs the injected
     * mLanguageService, so it runs last.
     */
    @SuppressLint("CheckResult")
    public final override fun initDependencies() {
        AppComponentBuilder.builder()
                .appModule(AppModule(this))
                .build()
                .let {
                    ComponentProvider.set(it)
                    // HomeGatewayComponentHolder receives the same component instance as
                    // ComponentProvider.
                    HomeGatewayComponentHolder.setComponent(it)
                    (ComponentProvider.get() as AppComponent).injectApplication(this)
                }
        NetworkErrorComposerFactory.register(ApplicationIntentsProvider(this))
        registerViewMappers()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppLog.debug("TelekomApplication : onConfigurationChanged")
        // Called on every configuration change; mLanguageService decides whether the locale needs
        // updating.
        mLanguageService.updateLocaleIfChanged(this@TelekomApplication)
    }

    override fun attachBaseContext(base: Context?) {
        // super must run first, because packageManager goes through the base context that this
        // call attaches.
        super.attachBaseContext(base)
        // The AGConnect provider is disabled unless localization is on or the product codes
        // contain "hyproduction", which is lower-cased with Locale.ROOT to stay independent of the
        // device locale. DONT_KILL_APP keeps the process running when the state changes.
        if (!BuildFlags.LOCALIZATION_ENABLED && !BuildFlags.PRODUCT_CODES.contains(("hyProduction".toLowerCase(Locale.ROOT))))
            packageManager.setComponentEnabledSetting(ComponentName(this,
                    "com.huawei.agconnect.core.provider.AGConnectInitializeProvider"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP)
    }

    /**
     * Backed by the native library that the companion's init block loads.
     */
    external fun getNativeSecretKey(): String

    external fun getNativeInitVector(): String

    external fun getNativePublicKey(key: String): String

    external fun getNativePrivateKey(key: String): String

    external fun getNativeLivePersonPrivateKey(key: String): String

    companion object {
        /**
         * The companion's init runs when the class is initialized, before any instance exists.
         * System.loadLibrary throws UnsatisfiedLinkError if the "keys" library cannot be found,
         * and the external functions cannot be called without it.
         */
        init {
            System.loadLibrary("keys")
        }

        /** The install id on the crash reports of the given Crashlytics. */
        @JvmStatic
        fun setCrashlyticsInstallId(crashlytics: FirebaseCrashlytics, installId: String) = crashlytics.setCustomKey("install-id", installId)

        /** A text of the app's resources in the app's language (the text binders' resolver). */
        @JvmStatic
        fun getLocalizedText(application: TelekomApplication, resId: Int): CharSequence = application.mLanguageService.getTranslationString(resId)

        /**
         * The screens a failed call restarts the app with: the launch screen. The intent is built
         * on each call; CLEAR_TOP returns to an existing launch activity instead of stacking a new one.
         */
        @JvmStatic
        fun buildIntents(application: TelekomApplication): Array<Intent> =
                arrayOf((ComponentProvider.get() as AppComponent).launchIntentProvider.createIntent(application)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))

        /**
         * Example: with "X" on top of the activity stack the result is (state, "X"); with an empty
         * stack the host is "EMPTY_STACK".
         */
        @JvmStatic
        fun getHostPair(state: ActivityStackTracker.VisibilityState): Pair<ActivityStackTracker.VisibilityState, String?> {
            val host = if (!ActivityStackTracker.getActivityStack().empty()) ActivityStackTracker.getActivityStack().peek() else "EMPTY_STACK"
            return Pair(state, host)
        }

        /**
         * Only FOREGROUND and BACKGROUND are sent to analytics, as an AppTrace record with mode
         * and host params; any other state is only logged. The host param takes the pair's second
         * value as it is.
         */
        @JvmStatic
        fun onAppVisibilityChanged(application: TelekomApplication, hostPair: Pair<ActivityStackTracker.VisibilityState, String?>) {
            AppLog.debug("getAppVisibilitySubject() Mode : %s - Host : %s", hostPair.first, hostPair.second)

            val stateDesc = if (hostPair.first == ActivityStackTracker.VisibilityState.FOREGROUND)
                "App is now in foreground"
            else if (hostPair.first == ActivityStackTracker.VisibilityState.BACKGROUND)
                "App is now in background"
            else null

            if (stateDesc != null) {
                application.mAnalytics.get().submitRecord("AppTrace", stateDesc,
                        AnalyticsEvent.newEvent().apply {
                            this.params["mode"] = hostPair.first.name
                            this.params["host"] = hostPair.second
                        }, 4)
            }
        }

        @JvmStatic
        fun onActivityStackCountChanged(stackCount: Int) {
            AppLog.debug("getActivityStackCountSubject() : %d", stackCount)
        }

        /**
         * True only for exactly 0, so a negative count is not treated as empty.
         */
        @JvmStatic
        fun isStackEmpty(stackCount: Int) = stackCount == 0

        /**
         * Example: a count of 0 is recorded with params["count"] = "0".
         */
        @JvmStatic
        fun onBackStackEmpty(application: TelekomApplication, stackCount: Int) {
            application.mAnalytics.get().submitRecord("AppTrace", "Application back stack is empty",
                    AnalyticsEvent.newEvent().also {
                        it.params["count"] = stackCount.toString()
                    }, 4)
        }

        /**
         * Writes the same "install-id" key as setCrashlyticsInstallId, but always on the default
         * Crashlytics instance, so whichever write comes last wins.
         */
        @JvmStatic
        fun setInstallId(id: String) = FirebaseCrashlytics.getInstance().setCustomKey("install-id", id)

        /**
         * Also logs failures; for example, a failed task gives "Subscription to cms-t1-dev-config
         * is successful - false".
         */
        @JvmStatic
        fun logSubscriptionSuccess(topic: String, task: Task<Void>)
                = AppLog.info("Subscription to " + topic + " is successful - " + task.isSuccessful)

        /**
         * The factories of the text binders' setters (registerViewMappers), one per view type and
         * attribute; their Java forms (AppEditTextFactory ...) call them.
         */
        @JvmStatic
        fun editTextLabelMapperFor(text: AppEditText): BoundAttributeSetter.TextSink = AppEditTextLabelSetter(text)

        /**
         * Each factory builds a new sink wrapping the given view on every call; nothing is cached
         * per view.
         */
        @JvmStatic
        fun creditCardLabelMapperFor(text: AppCreditCardEditText): BoundAttributeSetter.TextSink = AppCreditCardEditTextLabelSetter(text)

        @JvmStatic
        fun creditCardHintMapperFor(text: AppCreditCardEditText): BoundAttributeSetter.TextSink = AppCreditCardEditTextHintSetter(text)

        @JvmStatic
        fun expiryDateLabelMapperFor(text: AppExpiryDateEditText): BoundAttributeSetter.TextSink = AppExpiryDateEditTextLabelSetter(text)

        @JvmStatic
        fun expiryDateHintMapperFor(text: AppExpiryDateEditText): BoundAttributeSetter.TextSink = AppExpiryDateEditTextHintSetter(text)

        @JvmStatic
        fun cvvLabelMapperFor(text: AppCvvEditText): BoundAttributeSetter.TextSink = AppCvvEditTextLabelSetter(text)

        @JvmStatic
        fun cvvHintMapperFor(text: AppCvvEditText): BoundAttributeSetter.TextSink = AppCvvEditTextHintSetter(text)

        @JvmStatic
        fun listItemTitleMapperFor(footer: ListItemWithHeaderAndFooter): BoundAttributeSetter.TextSink = ListItemTitleSetter(footer)

        @JvmStatic
        fun listItemValueMapperFor(footer: ListItemWithHeaderAndFooter): BoundAttributeSetter.TextSink = ListItemValueSetter(footer)

        @JvmStatic
        fun listItemSubValueMapperFor(footer: ListItemWithHeaderAndFooter): BoundAttributeSetter.TextSink = ListItemSubValueSetter(footer)

        @JvmStatic
        fun multiColumnLeftValueMapperFor(item: MultiColumnListItem): BoundAttributeSetter.TextSink = MultiColumnLeftValueSetter(item)

        @JvmStatic
        fun multiColumnLeftSubValueMapperFor(item: MultiColumnListItem): BoundAttributeSetter.TextSink = MultiColumnLeftSubvalueSetter(item)

        @JvmStatic
        fun multiColumnRightLabelMapperFor(item: MultiColumnListItem): BoundAttributeSetter.TextSink = MultiColumnRightValueLabelSetter(item)

        @JvmStatic
        fun multiColumnRightValueMapperFor(item: MultiColumnListItem): BoundAttributeSetter.TextSink = MultiColumnRightValueSetter(item)

        @JvmStatic
        fun multiColumnRightSubValueMapperFor(item: MultiColumnListItem): BoundAttributeSetter.TextSink = MultiColumnRightSubvalueSetter(item)

        @JvmStatic
        fun submitButtonTextMapperFor(button: SubmitButton): BoundAttributeSetter.TextSink = SubmitButtonLabelSetter(button)

        @JvmStatic
        fun buttonRowFirstMapperFor(view: ButtonRowView): BoundAttributeSetter.TextSink = ButtonRowViewSetter(view)

        @JvmStatic
        fun buttonRowSecondMapperFor(view: ButtonRowView): BoundAttributeSetter.TextSink = ButtonRowViewButtonSetter(view)

        /**
         * The star projection lets these spinner factories serve spinners of any item type.
         */
        @JvmStatic
        fun spinnerLabelMapperFor(spinner: AppSpinner<*>): BoundAttributeSetter.TextSink = AppSpinnerLabelSetter(spinner)

        @JvmStatic
        fun spinnerErrorMapperFor(spinner: AppSpinner<*>): BoundAttributeSetter.TextSink = AppSpinnerErrorSetter(spinner)

        @JvmStatic
        fun spinnerEmptyTextMapperFor(spinner: AppSpinner<*>): BoundAttributeSetter.TextSink = AppSpinnerEmptySetter(spinner)

        @JvmStatic
        fun appButtonTextMapperFor(button: AppButton): BoundAttributeSetter.TextSink = AppButtonLabelSetter(button)

        @JvmStatic
        fun bottomSheetToolbarTitleMapperFor(toolbar: AppFullBottomSheetToolbar): BoundAttributeSetter.TextSink = ToolbarTitleSetter(toolbar)

        @JvmStatic
        fun timePickerLabelMapperFor(view: AppTimePickerView): BoundAttributeSetter.TextSink = AppTimePickerLabelSetter(view)
    }
}

/**
 * The factory of the edit text's hint setter, passed as a function reference to
 * BoundAttributeSetter in registerViewMappers (it has no Java form).
 */
private fun editTextHintMapperFor(text: AppEditText): BoundAttributeSetter.TextSetter = AppEditTextHintSetter(text)


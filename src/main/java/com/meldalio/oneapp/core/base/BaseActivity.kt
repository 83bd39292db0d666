/*
 * Base activity that wraps each screen's layout in a shared frame and publishes lifecycle steps,
 * activity results and keyboard visibility as Rx streams for presenters and fragments. onCreate
 * runs a fixed order: presenter setup, optional locale and caching hooks, setView (which is
 * expected to call setContentView), toolbar setup, then the CREATE emission. The activity also
 * owns one shared bottom sheet: it either pushes fragments into the sheet that is showing or
 * builds a new one under a fixed fragment tag. In-app message callbacks and the alert queue are
 * bound to whichever instance was most recently created or resumed, and are released on pause or
 * destroy.
 */
package com.meldalio.oneapp.core.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.meldalio.oneapp.core.CoreApplication
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider
import com.meldalio.oneapp.core.data.entity.FragmentInfo
import com.meldalio.oneapp.core.inappdialogs.rating.RatingDialog
import com.meldalio.oneapp.core.inappdialogs.rating.entity.Action
import com.meldalio.oneapp.core.inappdialogs.rating.entity.ActionType
import com.meldalio.oneapp.core.inappdialogs.rating.entity.Rating
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.core.widgets.bottomsheet.AppBottomSheet
import dagger.Lazy
import java.util.Locale
import java.util.Stack
import java.util.concurrent.TimeUnit
import app.ActivityContract
import app.ui.ActivityResult
import app.ui.ActivityStackTracker
import app.ui.AlertContainerPresenter
import app.ui.AlertHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.AppConfigProvider
import com.meldalio.oneapp.appratinginterface.IAppRatingBuilder
import io.reactivex.subjects.PublishSubject
import app.ui.BaseFragment2
import app.ui.BaseFragmentContract
import app.ui.BehaviorRelay
import app.ui.BottomSheetNavigator
import app.ui.ColorUtils
import app.ui.ComponentProvider
import app.ui.ContentHost
import app.ui.CoreComponent
import io.reactivex.disposables.Disposable
import app.ui.EditTextTouchHelper
import app.ui.Environment
import app.ui.EventTracker
import io.reactivex.internal.functions.Functions
import app.InAppListener
import app.InAppManager
import app.InAppMessage
import javax.inject.Inject
import app.KeyboardVisibilityEvent
import app.ui.LifecycleStep
import app.ui.Logger2
import app.LocaleContextWrapper
import app.ui.MessageQueue
import io.reactivex.Observable
import app.ui.PasscodeScreenView
import app.ui.PresentableView
import app.ui.RatingDialogListener
import app.ui.Resources2
import io.reactivex.schedulers.Schedulers
import app.ui.ServiceDialog
import app.ui.Translator
import app.ui.ViewUtils

/**
 * Subclasses supply initPresenter and setView. They hand the presenter back through setPresenter
 * so it is bound to this activity's lifecycle stream.
 */
abstract class BaseActivity<P : PasscodeScreenView> : AppCompatActivity(), PresentableView<P>,
    BaseFragmentContract,
    ActivityContract, BottomSheetNavigator {

    @Inject
    open lateinit var mLanguageService: Translator

    @Inject
    lateinit var coreGlobalPreferences: AppConfigProvider

    @Inject
    lateinit var mGlobalSettingsProvider: IGlobalSettingsProvider

    lateinit var mPresenter: P

    /**
     * Each lifecycle override pushes its step here. setPresenter passes this stream to the
     * presenter through getLifecycleObservable.
     */
    protected var mLifecycleEvent: BehaviorRelay<LifecycleStep> = BehaviorRelay.create()

    /**
     * Every onActivityResult is forwarded here. As a PublishSubject, it only reaches observers
     * subscribed when the result arrives.
     */
    protected var mActivityResultPublishSubject: PublishSubject<ActivityResult> = PublishSubject.create()

    protected var mErrorClassPublishSubject: PublishSubject<Class<*>?> = PublishSubject.create()

    /**
     * Created in onCreate, so dispatchTouchEvent relies on onCreate having already run.
     */
    protected lateinit var mFocusClearer: EditTextTouchHelper

    protected var mFocusClearerEnabled: Boolean = true

    /**
     * Holds the one sheet this activity manages. It is recovered by tag after recreation, and
     * every open method checks its dialog to see whether a sheet is showing.
     */
    protected var mAppBottomSheet: AppBottomSheet? = null

    @Inject
    var mAppRatingBuilder: IAppRatingBuilder? = null

    private var ratingAppDialog: ServiceDialog? = null

    private lateinit var mHandler: Handler

    /**
     * When true, each onResume emits true on mResetHostSubject. It stays set until
     * resetHost(false) is called.
     */
    protected var mResetHost: Boolean = false

    /** mark for closing activity **/
    protected var mCloseHost: Boolean = false

    private val mKeyboardVisibilityPublishSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Nullable only so getResetHostObservable can swap it. onResume emits to whichever instance is
     * current.
     */
    var mResetHostSubject: PublishSubject<Boolean>? = PublishSubject.create()

    private var mInAppRateDialogDisposable: Disposable? = null

    @Inject
    @JvmField
    var mAlertManager: MessageQueue? = null

    @JvmField
    var mLazyLoadAnalyticsUtil: Lazy<EventTracker> = (ComponentProvider.get() as CoreComponent).lazyRemoteSettings

    protected var mAlertDisplay: AlertHandler? = null

    protected open fun alertContainerView(): AlertContainerView? =
        this.findViewById<View>(Resources2.Ids.ALERT_CONTAINER) as AlertContainerView?

    protected abstract fun initPresenter()

    protected open fun showMoEInAppNativ() = true

    /**
     * Set as the single listener on the InAppManager singleton. Self-handled messages are routed
     * to showInAppMessage, and shown or closed events go to the overridable hooks. It is nulled in
     * onDestroy.
     */
    private var listener: InAppListener? = object : InAppListener() {
        // Returning true from onNavigation is the only decision this listener makes. It only logs
        // the navigation event.
        override fun onNavigation(inAppMessage: InAppMessage): Boolean {
            Logger2.debug("OA-Debug : onNavigation : " + javaClass.simpleName)
            return true
        }

        override fun onClosed(inAppMessage: InAppMessage) {
            super.onClosed(inAppMessage)
            this@BaseActivity.onInAppClosed()
            Logger2.debug("OA-Debug : onClosed : " + javaClass.simpleName)
        }

        override fun onCustomAction(inAppMessage: InAppMessage) {
            super.onCustomAction(inAppMessage)
            Logger2.debug("OA-Debug : onCustomAction : " + javaClass.simpleName)
        }

        override fun onSelfHandledAvailable(inAppMessage: InAppMessage) {
            super.onSelfHandledAvailable(inAppMessage)
            Logger2.debug("OA-Debug : onSelfHandledAvailable : " + javaClass.simpleName)
            this@BaseActivity.showInAppMessage(inAppMessage)
        }

        override fun onShown(inAppMessage: InAppMessage) {
            super.onShown(inAppMessage)
            this@BaseActivity.onInAppShown()
            Logger2.debug("OA-Debug : onShown : " + javaClass.simpleName)
        }
    }

    protected var environment: Environment = (ComponentProvider.get() as CoreComponent).dataStore

    protected open fun backgroundDrawable(): Drawable =
        ColorUtils.getDrawable(this, Resources2.Drawables.BACKGROUND)

    protected open fun toolbarContentHeight(): Int {
        return this.resources.getDimensionPixelSize(Resources2.Dimens.TOOLBAR_CONTENT_HEIGHT)
    }

    open fun onBottomSheetResume() {}

    open fun onBottomSheetDismissed() {}

    /**
     * If initPresenter calls this, the presenter is already subscribed when onCreate emits CREATE.
     */
    override fun setPresenter(presenter: P) {
        this.mPresenter = presenter
        mPresenter.bindToLifecycle(getLifecycleObservable())
    }

    /**
     * Basic activity setup.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The Handler is bound to the main looper here. showInAppMessage later posts dialog
        // creation through it.
        super.onCreate(savedInstanceState)
        mHandler = Handler()

        initPresenter()
        webViewLocaleChanges()
        screenCachingPrevention()
        // setView must run before initToolbar, because getToolbar searches the view hierarchy that
        // setContentView builds.
        setView()
        initToolbar()

        mLifecycleEvent.onNext(LifecycleStep.CREATE)

        this.mFocusClearer = EditTextTouchHelper(this)

        // Screen-name logging waits one second and then runs on the main thread, whatever
        // lifecycle state the activity is in by then.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ logScreenName() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())

        getLastKnownLocation()

        // After recreation, the fragment manager has restored the sheet fragment. Picking it up by
        // tag lets the open methods push into it instead of stacking a second sheet.
        if (savedInstanceState != null) {
            (supportFragmentManager.findFragmentByTag(APP_BOTTOM_SHEET_TAG) as? AppBottomSheet)?.let { appBottomSheet ->
                mAppBottomSheet = appBottomSheet
            }
        }

        if (mGlobalSettingsProvider.globalSettings.enableChristmasTheme()) {
            val statusBarColor = ColorUtils.getColor(this, Resources2.Colors.CHRISTMAS_STATUS_BAR)
            val window = window
            // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
            // needed for the window to paint statusBarColor itself.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = statusBarColor
        }
        setupKeyboardListener()
        // The singleton holds a single listener, so the most recently created or resumed instance
        // receives in-app callbacks. onDestroy clears it only if it still belongs to that instance.
        InAppManager.getInstance().inAppListener = listener
    }

    /**
     * Looks up the background container from the base layout, so it can only run after
     * setContentView has inflated that layout. The container's top margin is set to the toolbar
     * content height.
     */
    private fun backgroundDrawableBasedOnTheme() {
        val baseActivityLayout = this.findViewById<View>(Resources2.Ids.BACKGROUND_CONTAINER)
        baseActivityLayout.background = backgroundDrawable()
        ViewUtils.setTopMargin(baseActivityLayout, toolbarContentHeight())
    }

    private fun setupKeyboardListener() {
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            mKeyboardVisibilityPublishSubject.onNext(isOpen)
        }
    }

    override fun setContentView(layoutResID: Int) {
        setContentView(layoutResID, false)
    }

    /**
     * Inflates the shared base layout and then inflates the screen's layout into its content
     * container. The combined tree becomes the activity content. ButterKnife binds only after the
     * views are attached, and the background step runs last because it needs the base layout's
     * container.
     */
    open fun setContentView(layoutResID: Int, disableButterknife: Boolean) {
        val baseActivity =
            View.inflate(this, Resources2.Layouts.BASE_ACTIVITY, null)
        View.inflate(this, layoutResID, baseActivity.findViewById<ViewGroup>(Resources2.Ids.CONTENT_CONTAINER))

        super.setContentView(baseActivity)

        if (!disableButterknife) {
            ButterKnife.bind(this, this)
        }

        backgroundDrawableBasedOnTheme()
    }

    protected abstract fun setView()

    override fun onStart() {
        super.onStart()
        mLifecycleEvent.onNext(LifecycleStep.START)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume while the flag is set, including resumes triggered by forceResume.
        if (isResetHost()) {
            mResetHostSubject?.onNext(true)
        }

        // The close-host flag is cleared right after acting on it, so a single request closes one
        // sheet level or the activity only once.
        if (isCloseHost()) {
            onCloseHostAction()
            setCloseHost(false)
        }

        checkPasscodeNeeded()

        try {
            // The title comes from the translation of the activity's manifest label resource. A
            // null or empty translation keeps the current title, and a failed lookup is logged and
            // skipped.
            supportActionBar?.let {
                val intValue = packageManager.getActivityInfo(componentName, 0).labelRes
                val label = mLanguageService.getTranslationString(intValue)
                if (label != null && label.isNotEmpty()) {
                    it.title = label
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Logger2.error(e)
        } catch (e: Resources.NotFoundException) {
            Logger2.error(e)
        }

        checkUserInactivityTimer()

        mLifecycleEvent.onNext(LifecycleStep.RESUME)

        // Alerts are bound only while the activity is in the foreground. onPause unsubscribes the
        // display again.
        registerAlertDisplay()
        // Reclaims the in-app listener slot on every resume. This way, returning to an older
        // activity routes callbacks back to it.
        InAppManager.getInstance().inAppListener = listener
    }

    override fun onPause() {
        // PAUSE is emitted before super.onPause, so subscribers react while the activity is still
        // in its resumed state.
        mLifecycleEvent.onNext(LifecycleStep.PAUSE)
        super.onPause()
        unregisterAlertDisplay()
    }

    override fun onStop() {
        mLifecycleEvent.onNext(LifecycleStep.STOP)

        // Hides the soft keyboard for the focused view before stopping, so the keyboard does not
        // stay open over the next screen.
        val currentFocus = currentFocus
        currentFocus?.let {
            val imm = currentFocus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
        super.onStop()
    }

    override fun onDestroy() {
        mLifecycleEvent.onNext(LifecycleStep.DESTROY)
        disposeAppRatingSubscriber()
        // The singleton slot is cleared only if it still holds this instance's listener. A newer
        // activity that took the slot keeps it.
        if (InAppManager.getInstance().inAppListener === listener) {
            InAppManager.getInstance().inAppListener = null
        }
        listener = null
        super.onDestroy()
    }

    private fun disposeAppRatingSubscriber() {
        mInAppRateDialogDisposable?.let {
            if (!it.isDisposed) {
                mInAppRateDialogDisposable?.dispose()
            }
        }
    }

    open fun destroyInteractor() = mPresenter.destroyInteractor()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mActivityResultPublishSubject.onNext(ActivityResult(requestCode, resultCode, data))
    }

    open fun getLifecycleObservable(): Observable<LifecycleStep?> = this.mLifecycleEvent

    override fun getActivityResultObservable(): Observable<ActivityResult> = this.mActivityResultPublishSubject

    open fun checkPasscodeNeeded(): Unit = mPresenter.checkPasscodeNeeded()

    protected open fun webViewLocaleChanges() {}

    protected open fun screenCachingPrevention() {}

    /**
     * super.attachBaseContext must come first: applicationContext, baseContext and resources are
     * only usable after the base context is attached. The translator's language and country then
     * set the JVM default locale and overwrite the base resources' configuration. If there is no
     * translator, only the wrapper is applied.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleContextWrapper(newBase))
        val trak = (ComponentProvider.get() as CoreComponent).translator
        if (trak != null) {
            trak.applyLocale(applicationContext)
            trak.applyLocale(newBase)

            val languageCode = trak.languageCode
            val countryCode = trak.countryCode
            val locale = Locale(languageCode, countryCode)
            Locale.setDefault(locale)
            val configuration: Configuration
            val update = baseContext.resources
            configuration = Configuration(this.resources.configuration)
            configuration.setLocale(locale)
            update.updateConfiguration(configuration, update.displayMetrics)
        }
    }

    /**
     * Resets the application's inactivity timer on every resume. The application must be a
     * CoreApplication, or the cast throws.
     */
    protected open fun checkUserInactivityTimer(): Unit =
        (this.application as CoreApplication).resetInactivityTimer()

    open fun initToolbar() {
        // Only screens whose layout contains the toolbar id get an action bar. Its navigation
        // button goes through onBackPressed, so back-handling overrides also apply to it.
        this.getToolbar()?.let { toolbar ->
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener { onBackPressed() }
            setupToolbarDetails()
        }
    }

    /** Hook for screens whose toolbar shows details (e.g. the service it is about). */
    protected open fun setupToolbarDetails() {
    }

    open fun getToolbar(): Toolbar? {
        return this.findViewById<View>(Resources2.Ids.TOOLBAR) as Toolbar?
    }

    private fun getLastKnownLocation() {}

    /**
     * An IllegalArgumentException from registering the screen is logged instead of crashing the
     * timer callback in onCreate.
     */
    open fun logScreenName() {
        try {
            mLazyLoadAnalyticsUtil.get().register(this)
        } catch (e: IllegalArgumentException) {
            Logger2.error(e)
        }
    }

    open fun checkForOnGoingTransaction() {
        // Hook for subclasses.
    }

    /**
     * The focus clearer sees every touch first while it is enabled. Normal dispatch always
     * continues, and its result is returned unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (mFocusClearerEnabled) {
            mFocusClearer.handleTouchEvent(ev)
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * When the presenter disables capture, FLAG_SECURE stops the window from appearing in
     * screenshots and screen recordings. It needs mPresenter to be set already. Any failure while
     * setting the flag is only logged.
     */
    protected open fun secureWindow() {
        mPresenter.let {
            if (it.isScreenshotOrRecordingDisabled()) {
                try {
                    this.window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                } catch (e: Exception) {
                    Logger2.error(e)
                }
            }
        }
    }

    protected open fun resetWebViewAppLocaleChanges() {
        mLanguageService.updateLocaleIfChanged(applicationContext)
    }

    /**
     * Runs the whole onResume sequence again. That includes another RESUME emission, the host flag
     * checks and passcode check. registerAlertDisplay does nothing if a display is already bound.
     */
    open fun forceResume() {
        onResume()
    }

    open fun getErrorClassPublishSubject(): PublishSubject<Class<*>?> {
        return this.mErrorClassPublishSubject
    }

    open fun resetHost(mResetHost: Boolean) {
        this.mResetHost = mResetHost
    }

    protected open fun isResetHost(): Boolean = mResetHost

    open fun setCloseHost(mCloseHost: Boolean) {
        this.mCloseHost = mCloseHost
    }

    protected open fun isCloseHost(): Boolean = mCloseHost

    /**
     * If the current subject already has observers, a fresh subject replaces it. For example, call
     * 1 returns subject A and gets subscribed; call 2 finds A observed, returns new subject B, and
     * A's observer hears nothing more from onResume.
     */
    open fun getResetHostObservable(): Observable<Boolean>? {

        if (mResetHostSubject!!.hasObservers()) {
            mResetHostSubject = null
            mResetHostSubject = PublishSubject.create()
        }

        return this.mResetHostSubject
    }

    /**
     * A sheet counts as open only when both the sheet and its dialog exist. In that case back is
     * handled inside the sheet; otherwise the call does nothing.
     */
    override fun dismissTopFragment() {
        if (mAppBottomSheet != null && mAppBottomSheet?.dialog != null) {
            mAppBottomSheet?.handleBack()
        }
    }

    override fun dismissBottomSheet() {
        if (mAppBottomSheet != null && mAppBottomSheet?.dialog != null) {
            mAppBottomSheet?.dialog?.dismiss()
        }
    }

    override fun openFragment(fragment: Fragment, addToBackStack: Boolean) {

    }

    /**
     * With a sheet open, the fragment gets a dismiss listener tied to that sheet and is pushed
     * into it. Otherwise a new sheet is built. Its root is given only as the fragment's class name
     * and arguments, so this instance itself is not passed to the builder.
     */
    override fun openFullBottomSheetFragment(fragment: BaseFragment2<*>) {
        if (mAppBottomSheet != null && mAppBottomSheet?.dialog != null) {
            mAppBottomSheet?.let {
                fragment.dismissListener = AppBottomSheet.DismissClickListener(it)
                it.showFragment(fragment)
            }
        } else {
            // Drops a sheet whose dialog is gone before building the replacement.
            mAppBottomSheet = null

            val builder = AppBottomSheet.Builder()
            builder.rootFragmentInfo = FragmentInfo(fragment.javaClass.name, fragment.arguments)
            mAppBottomSheet = AppBottomSheet(builder)
            mAppBottomSheet?.show(supportFragmentManager, APP_BOTTOM_SHEET_TAG)
        }
    }

    /**
     * Same flow as openFullBottomSheetFragment: push into the open sheet with a dismiss listener,
     * or build a new sheet from class name and arguments.
     */
    override fun openBottomSheetFragment(fragment: BaseFragment2<*>) {
        if (mAppBottomSheet != null && mAppBottomSheet?.dialog != null) {
            mAppBottomSheet?.let {
                fragment.dismissListener = AppBottomSheet.DismissClickListener(it)
                it.showFragment(fragment)
            }
        } else {
            mAppBottomSheet = null

            val builder = AppBottomSheet.Builder()
            builder.rootFragmentInfo = FragmentInfo(fragment.javaClass.name, fragment.arguments)
            mAppBottomSheet = AppBottomSheet(builder)
            mAppBottomSheet?.show(supportFragmentManager, APP_BOTTOM_SHEET_TAG)
        }
    }

    override fun openBottomSheetFragment(fragment: Fragment) {
        // Passing null leaves the builder's peek height unchanged.
        openBottomSheetFragment(fragment, null)
    }

    /**
     * Cancelable and canceledOnTouchOutside are turned off only when a new sheet is built. If a
     * sheet is already open, the fragment is pushed into it with that sheet's existing cancel
     * behaviour.
     */
    open fun openNonCancelableBottomSheetFragment(fragment: Fragment) {
        if (mAppBottomSheet != null && mAppBottomSheet?.dialog != null) {
            mAppBottomSheet?.showFragment(fragment)
        } else {
            mAppBottomSheet = null

            val builder = AppBottomSheet.Builder()
            builder.rootFragmentInfo = FragmentInfo(fragment.javaClass.name, fragment.arguments)
            builder.cancelable = false
            builder.canceledOnTouchOutside = false

            mAppBottomSheet = AppBottomSheet(builder)
            mAppBottomSheet?.show(supportFragmentManager, APP_BOTTOM_SHEET_TAG)
        }
    }

    /**
     * For an open sheet, the fragment is pushed without a dismiss listener, and the peek height
     * argument is ignored. A new sheet uses the peek height only when it is non-null.
     */
    override fun openBottomSheetFragment(fragment: Fragment, integer: Int?) {
        if (mAppBottomSheet != null && mAppBottomSheet?.dialog != null) {
            mAppBottomSheet?.showFragment(fragment)
        } else {
            mAppBottomSheet = null

            val builder = AppBottomSheet.Builder()
            builder.rootFragmentInfo = FragmentInfo(fragment.javaClass.name, fragment.arguments)
            integer?.let { builder.peekHeight = it }
            mAppBottomSheet = AppBottomSheet(builder)
            mAppBottomSheet?.show(supportFragmentManager, APP_BOTTOM_SHEET_TAG)
        }
    }

    /**
     * Acts only when no sheet is showing. If one is open, the call returns without using the view.
     */
    open fun openBottomSheetView(view: ContentHost, bottomSheetTag: String?) {

        if (mAppBottomSheet == null || mAppBottomSheet?.dialog == null) {
            mAppBottomSheet = null
            val builder = AppBottomSheet.Builder()
            builder.toolbar = view

            mAppBottomSheet = AppBottomSheet(builder)
            mAppBottomSheet?.show(supportFragmentManager, APP_BOTTOM_SHEET_TAG)
        }
    }

    /**
     * Writes the request code under REQUEST_CODE, creating a Bundle if the fragment has none and
     * replacing any earlier code. The same instance is returned.
     */
    open fun getFragmentForResult(fragment: BaseFragment<*>, requestCode: Int): BaseFragment<*> {
        val args = fragment.arguments ?: Bundle()
        args.putInt("REQUEST_CODE", requestCode)
        fragment.arguments = args

        return fragment
    }

    /**
     * Builds a sheet from the given stack, which may be null, and only when no sheet is showing.
     * Otherwise the call does nothing.
     */
    open fun openFragmentStack(stack: Stack<FragmentInfo>?) {
        if (mAppBottomSheet == null || mAppBottomSheet?.dialog == null) {
            mAppBottomSheet = null
            val builder = AppBottomSheet.Builder()
            builder.fragmentStack = stack
            mAppBottomSheet = AppBottomSheet(builder)
            mAppBottomSheet?.show(supportFragmentManager, APP_BOTTOM_SHEET_TAG)
        }
    }

    /**
     * used to show the @MoEInApp message
     */
    open fun showInAppMessage(inAppMessage: InAppMessage): Boolean {

        // Returns false only when showMoEInAppNativ opts out. It returns true even when nothing is
        // shown because the tracker's stack is empty or another activity is on top.
        Logger2.debug("OA-Debug : showInAppMessage : " + javaClass.simpleName)

        if (!showMoEInAppNativ()) {
            Logger2.info("InAppManagerDT: Not showing MoEInAppMessage in class: ${javaClass.simpleName}")
            return false
        } else if (!ActivityStackTracker.getActivityStack().empty()) {
            val topActivty = ActivityStackTracker.getActivityStack().peek()

            // Only the activity whose class name is on top of the tracked stack shows the dialog.
            // This keeps background instances from displaying it.
            if (javaClass.name == topActivty) {
                Logger2.info("InAppManagerDT: Showing MoEInAppMessage in class: ${javaClass.simpleName}")
                val callback = object : RatingDialogListener {
                    override fun onActionSelected(action: Action) {
                        inAppAction(action)
                    }

                    override fun onRatingSubmitted(action: Action, rating: Int, subscription: Rating) {
                        sendInAppFeedback(action, rating, subscription, inAppMessage.campaignId)
                    }

                    override fun onDismissed() {
                        ratingAppDialog!!.dismiss()
                    }
                }
                val dialog = RatingDialog(viewContext, callback)
                val inAppShowing = PublishSubject.create<Boolean>()
                dialog.setData(inAppMessage.payload.rating, inAppMessage.campaignId, inAppShowing)
                // The rating dialog reports through inAppShowing when it is ready. On a true
                // value, the main handler wraps it in a ServiceDialog and shows it. Each call
                // stores only the newest subscription, and onDestroy disposes that one.
                mInAppRateDialogDisposable = inAppShowing.subscribe(
                    {
                        if (it) {
                            mHandler.post {

                                val viewcontenst = viewContext
                                val builder = ServiceDialog.Builder(viewcontenst)
                                builder.ratingDialog = dialog

                                ratingAppDialog = ServiceDialog(builder)
                                // A dismissal that was not a submission is tracked as a
                                // score-dismissed campaign event, using the dialog's own event
                                // properties.
                                ratingAppDialog?.setOnDismissListener {
                                    if (!dialog.isSubmitted) {
                                        val props = dialog.createEvent(false)
                                        with(dialog) {
                                            mAnalyticsUtil.trackPair(
                                                "Campaigns - MoEngage",
                                                "InApp_Score_Dismissed",
                                                props
                                            )
                                        }
                                    }

                                }
                                ratingAppDialog?.show()
                            }
                        }
                    },
                    Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
                )
            }
        }
        return true
    }

    /**
     * used to send feedback for a particular inApp campaign and Start the app rating screen
     * @param action defines the actionType the Info Carry
     * @param rating rating from the user for the particular [Action]
     * @param feedback feedback from the user on the rating
     * @param campaignId campaign ID for the current InAppCampaign. used to attribute the feedback
     */
    private fun sendInAppFeedback(
        action: Action,
        rating: Int,
        feedback: Rating,
        campaignId: String?
    ) {
        // Only a FEEDBACK next action leads anywhere. The feedback screen opens only when a rating
        // builder has been injected.
        if (action.nextAction != ActionType.FEEDBACK) {
            return
        }

        mAppRatingBuilder?.let {
            val intent = it.provideUserFeedbackWithRating(viewContext, action, feedback, rating, campaignId)
            this.startActivity(intent)
        }
    }


    /**
     * used to trigger the next_action  its carry (deeplink)
     */
    protected open fun inAppAction(action: Action?) {

        // A missing action or next action just closes the rating dialog.
        if (action == null || action.nextAction == null) {
            ratingAppDialog?.dismiss()
            return
        }

        when (action.nextAction) {
            ActionType.DEEPLINK -> {
                //For Inapp Deep link
                var deepLinkSet = true
                // deepLinkSet stays true for a null deeplink and becomes true for a zero-length
                // one. So openUrl runs only for a deeplink with at least one character.
                action.deeplink?.let {
                    deepLinkSet = it.isEmpty()
                }

                if (!deepLinkSet) {
                    mPresenter.openUrl(action.deeplink)
                }
            }
            else -> Unit
        }
        // Every action that passes the null check ends by dismissing the rating dialog, whether or
        // not a deeplink was opened.
        ratingAppDialog?.dismiss()
    }

    /**
     * A close request first goes back inside an open sheet. The activity finishes only when no
     * sheet dialog exists.
     */
    open fun onCloseHostAction() {
        if (mAppBottomSheet != null && mAppBottomSheet?.dialog != null) {
            mAppBottomSheet?.handleBack()
        } else {
            finish()
        }
    }


    /**
     * Get the observable to observe the keyboard visibility changes
     *
     * @return The observable to observer on
     */
    open fun getKeyboardVisibilityObservable(): Observable<Boolean> {
        return mKeyboardVisibilityPublishSubject
    }


    /**
     * Binds at most one display, and only when the queue was injected and the layout has an alert
     * container. A screen without the container gets no alerts.
     */
    open fun registerAlertDisplay() {
        mAlertManager?.let {
            if (mAlertDisplay == null) {
                val container = alertContainerView()
                container?.let { container ->
                    mAlertDisplay = AlertContainerPresenter(container)
                    mAlertManager?.subscribe(mAlertDisplay)
                }
            }
        }
    }

    /**
     * Always clears mAlertDisplay, so the next resume builds a new display around the current
     * container.
     */
    open fun unregisterAlertDisplay() {
        mAlertManager?.unsubscribe(mAlertDisplay)
        mAlertDisplay = null
    }

    open fun onInAppClosed() {
        Logger2.log("InApp dialog closed")
    }

    open fun onInAppShown() {
        Logger2.log("InApp dialog shown")

    }

    override fun getViewContext(): Context = this

    companion object {
        const val APP_BOTTOM_SHEET_TAG = "APP_BOTTOM_SHEET"

        @JvmStatic
        fun fromContext(context: Context?): BaseActivity<*>? {
            var context = context
            while (context !is BaseActivity<*>) {
                return if (context is ContextWrapper) {
                    context = context.baseContext
                    continue
                } else null
            }
            return context
        }
    }
}

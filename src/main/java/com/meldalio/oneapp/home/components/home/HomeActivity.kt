/*
 * Builds and runs the home screen: it shows one content fragment at a time under a toolbar whose
 * height, background offset and greeting text follow the content's scroll offset. Changing screens
 * goes through changeFragment, which hides the current primary navigation fragment, adds,
 * recreates or re-shows the target by its title tag, and then restyles the toolbar, buttons and
 * gift icon for it. ScrollHandler turns scroll offsets into toolbar heights and view positions,
 * using the pixel values that measureLayout computes. The collapsed or expanded state of each
 * screen is kept in a map keyed by fragment title, saved to the instance state bundle and read
 * back in onCreate. The presenter is built in initPresenter from the injected builder and receives
 * events, logout and billing calls from this activity.
 */
package com.meldalio.oneapp.home.components.home

import android.content.IntentSender
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider
import com.meldalio.oneapp.core.base.BaseActivity
import com.meldalio.oneapp.core.utils.alert.AlertContainerView
import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem
import app.ui.AppKeys
import app.ui.ColorUtils
import app.ui.ComponentProvider
import app.ui.ConnectionResolutionHost
import app.ui.ConnectionResult
import app.ui.CoreR
import app.ui.DialogContent
import app.ui.EmailEntryView
import app.ui.Environment
import app.ui.HomeBuilder
import app.ui.HomeContract
import app.ui.HomeEvent
import app.ui.HomeInteractor
import app.ui.HomePresenter
import app.ui.HomeRepository
import app.ui.HomeScreen
import app.ui.IntentFactory
import app.ui.IconActionListener
import app.ui.IconActionAware
import app.ui.HeaderFragment
import app.ui.Logger2
import app.ui.NotificationBadge
import app.ui.PromoFragment
import app.ui.R
import app.ui.ResolutionCallback
import app.ui.ScreenNameAware
import app.ui.ScreenNameListener
import app.ui.SalutationFragment
import app.ui.ScrollListener
import app.ui.ServiceDialog
import app.ui.Storable
import app.ui.ViewUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_home.*

class HomeActivity : BaseActivity<HomeContract.Presenter>(), HomeContract.View, HomeScreen,
    ConnectionResolutionHost, ScreenNameListener {

  @Inject lateinit var mGson: Gson
  @Inject lateinit var mHomeBuilder: IntentFactory
  @Inject lateinit var mEnvironment: Environment
  @Inject lateinit var mGlobalSettingProvider: IGlobalSettingsProvider
  // Y of the greeting text when the header is expanded, taken from the salutation_offset dimension
  // in measureLayout.
  private var salutationOffset: Int = 0
  private var logoutDialog: ServiceDialog? = null
  private var salutationTargetY: Int = 0
  private var lastFragmentName: String? = null
  // Lowest Y the content container may reach while collapsing, computed in measureLayout and
  // possibly negative.
  private var contentTargetY: Int = 0
  private var toolbarHeight: Int = 0
  private var expandedToolbarHeight: Int = 0
  // Set only when restoring from a saved bundle; onResume hands a non-null value back to the
  // presenter, and stays silent while it is null.
  private var billingWidgetCardVisible: Boolean? = null
  private var billingMenuVisible: Boolean? = null
  // Y of the content container in the expanded header: the greeting's height plus
  // salutation_offset.
  private var contentStartY: Int = 0
  private var notificationBadge: NotificationBadge? = null
  private var currentFragment: DialogContent<*>? = null
  // Fragment title to whether its header was last left collapsed; expandHeader and collapseHeader
  // write it, and changeFragment reads it to choose the header state.
  private var fragmentToolbarCollapsedStates: HashMap<String, Boolean> = hashMapOf()

  override fun onEventReceived(homeEvent: HomeEvent) {
    // Only the event's payload reaches the presenter, not the event object.
    mPresenter.handleEvent(homeEvent.payload())
  }

  override fun setNotificationCount(count: Int) {
    notificationBadge?.run {
      // The count is capped for display: 150 shows "99+", 7 shows "7". At zero the text is still
      // set to "0", but the container is hidden.
      iconView.findViewById<TextView>(CoreR.id.notification_number)
        .text = if (count > 99) "99+" else String.format("%d", count)
      iconView.findViewById<View>(CoreR.id.notification_number_container)
        .visibility = if (count > 0) View.VISIBLE else View.GONE
    }

  }

  // Nothing happens when no badge exists yet; the badge is created only in updateGiftIcon for a
  // PromoFragment.
  override fun onCreate(savedInstanceState: Bundle?) {
    // Saved values are read before super.onCreate runs, so the fields already hold them during
    // anything that call starts. Each key is optional, and the defaults stay when it is absent.
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey("LastFragmentName")) {
        lastFragmentName = savedInstanceState.getString("LastFragmentName")
      }
      if (savedInstanceState.containsKey("BillingMenuVisibility")) {
        billingMenuVisible = savedInstanceState.getBoolean("BillingMenuVisibility")
      }
      if (savedInstanceState.containsKey("BillingWidgetCardVisibility")) {
        billingWidgetCardVisible = savedInstanceState.getBoolean("BillingWidgetCardVisibility")
      }
      if (savedInstanceState.containsKey("FragmentToolbarCollapsedStates")) {
        // The restored map replaces the empty default; its keys are fragment titles written by
        // onSaveInstanceState.
        fragmentToolbarCollapsedStates = savedInstanceState.getSerializable("FragmentToolbarCollapsedStates") as HashMap<String, Boolean>
      }
    }
    super.onCreate(savedInstanceState)

    // The brand decides the header style: the "HEYAH" brand gets no Lottie animation and a
    // different background drawable, and every other brand gets an animation chosen by the
    // Christmas flag and night mode.
    val isNotHeyah = mEnvironment.getBrand() != "HEYAH"
    // Night mode is read from the configuration's uiMode bits, so the light or dark animation
    // matches the current system theme.
    val isNightMode = (resources.configuration.uiMode
        and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    if(isNotHeyah) {
      if (mGlobalSettingProvider.getGlobalSettings().enableChristmasTheme()) {
        lottie_animation.visibility = View.GONE
        lottie_animation_dark.visibility = View.GONE
        lottie_animation_holidays.visibility = if(!isNightMode) View.VISIBLE else View.GONE
        lottie_animation_holidays_dark.visibility = if(isNightMode) View.VISIBLE else View.GONE
        lin_toolbar_bg.background = ColorUtils.resolve(viewContext, R.drawable.header_christmas_light)
      } else {
        lottie_animation.visibility = if(!isNightMode) View.VISIBLE else View.GONE
        lottie_animation_dark.visibility = if(isNightMode) View.VISIBLE else View.GONE
        lottie_animation_holidays.visibility = View.GONE
        lottie_animation_holidays_dark.visibility = View.GONE
        lin_toolbar_bg.background = ColorUtils.resolve(viewContext, R.drawable.header_default_light)
      }
    } else {
      lottie_animation.visibility = View.GONE
      lottie_animation_dark.visibility = View.GONE
      lottie_animation_holidays.visibility = View.GONE
      lottie_animation_holidays_dark.visibility = View.GONE
      if (mGlobalSettingProvider.getGlobalSettings().enableChristmasTheme()) {
        lin_toolbar_bg.background = ColorUtils.resolve(viewContext, R.drawable.header_christmas)
      }else {
        lin_toolbar_bg.background =  ColorUtils.resolve(viewContext, R.drawable.header_default)
      }
    }

    // Dimensions come from resources, but contentTargetY and contentStartY also use view heights,
    // which are zero until the views are laid out. If the coordinator is not yet laid out, a
    // one-time layout listener measures again once heights exist.
    measureLayout()
    val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.coordinator)
    if (ViewUtils.isLaidOut(coordinatorLayout) &&
        !coordinatorLayout.isLayoutRequested) {
      measureLayout()
    } else {
      coordinatorLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: android.view.View, left: Int, top: Int, right: Int,
            bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
            oldBottom: Int) {
          // The listener removes itself, so the remeasure runs only once. The header is placed
          // again at the offsets measured now that the views have their heights.
          v.removeOnLayoutChangeListener(this)
          remeasureLayout(this@HomeActivity)
          expandHeader()
        }
      })
    }

    // Puts the header in its expanded position with the offsets measured so far.
    expandHeader()

    // The menu icon's click only logs an analytics message.
    img_menu.setOnClickListener { mLazyLoadAnalyticsUtil.get().logMessage("clicks_on_t") }

    if(mEnvironment.getBrand() != "HEYAH"){
      img_menu.setImageDrawable(ColorUtils.resolve(viewContext, R.drawable.menu_icon))
    }else{
      img_menu.setImageDrawable(ColorUtils.resolve(viewContext, R.drawable.menu_icon_heyah))
    }
  }

  private fun expandHeader() {
    // Undoes collapseHeader: the greeting returns to its offset at full opacity and the content
    // returns to its start Y. The expanded state is recorded under the current fragment's title.
    header_toolbar_salutation.y = salutationOffset.toFloat()
    header_toolbar_salutation.alpha = 1f
    header_toolbar_salutation.requestLayout()
    content_container.y = contentStartY.toFloat()
    currentFragment?.let { fragmentToolbarCollapsedStates[it.getTitle(mLanguageService).toString()] = false }
  }

  private fun collapseHeader() {
    // Moves the greeting and content to their collapsed targets and hides the greeting. The
    // collapsed state is recorded under the current fragment's title so changeFragment can restore
    // it later.
    header_toolbar_salutation.y = salutationTargetY.toFloat()
    header_toolbar_salutation.alpha = 0f
    content_container.y = contentTargetY.toFloat()
    currentFragment?.let { fragmentToolbarCollapsedStates[it.getTitle(mLanguageService).toString()] = true }
  }

  private fun measureLayout() {
    expandedToolbarHeight = viewContext.resources.getDimensionPixelSize(R.dimen.expanded_toolbar_height)
    toolbarHeight = viewContext.resources.getDimensionPixelSize(R.dimen.toolbar_height)
    // Integer arithmetic: with toolbar_height 100, a content height of 400 and content_top_offset
    // 20, contentTargetY is 50 - 200 - 10 = -160.
    contentTargetY = toolbarHeight / 2 - content_container.height / 2 - (viewContext.resources.getDimensionPixelSize(R.dimen.content_top_offset) / 2)
    contentStartY = header_toolbar_salutation.height + viewContext.resources.getDimensionPixelSize(R.dimen.salutation_offset)
    salutationOffset = viewContext.resources.getDimensionPixelSize(R.dimen.salutation_offset)
  }

  override fun createScrollListener(): ScrollListener {
    return ScrollHandler(this)
  }

  override fun getShortcutMenuItem(): ShortcutMenuItem? {
    // Returns null when the "AppShortcut" extra is missing; otherwise the extra is parsed as JSON
    // into a ShortcutMenuItem.
    intent.getStringExtra("AppShortcut") ?: return null
    return mGson.fromJson(intent.getStringExtra("AppShortcut"), ShortcutMenuItem::class.java)
  }

  private fun updateNavigationButtons(fragment: DialogContent<*>?) {
    // Only a HeaderFragment with a non-null action changes these buttons. LOGOUT shows the logout
    // row, which opens the logout dialog. CANCEL hides both and only installs the cancel handler;
    // the button appears once showCancelButton is called. Any other fragment clears both handlers
    // and hides both views.
    if (fragment is HeaderFragment) {
      val action = fragment.getAction()
      if (action != null) {
        when (action) {
          HeaderFragment.Action.LOGOUT -> {
            logout_layout.visibility = View.VISIBLE
            cancel_button.visibility = View.GONE
            logout_layout.setOnClickListener { showLogoutDialog(this) }
          }
          HeaderFragment.Action.CANCEL -> {
            logout_layout.visibility = View.GONE
            cancel_button.visibility = View.GONE
            cancel_button.setOnClickListener {
              // Cancelling hides the button again after the presenter is told.
              mPresenter.cancelLogout()
              cancel_button.visibility = View.GONE
            }
          }
          else -> {
          }
        }
      }
    } else {
      logout_layout.setOnClickListener(null)
      cancel_button.setOnClickListener(null)
      logout_layout.visibility = View.GONE
      cancel_button.visibility = View.GONE
    }
  }

  override fun setHelpButton(view: View?) {
    // A null view leaves the current help content in place. updateGiftIcon also clears and refills
    // this container, so a later screen change can replace what is set here.
    view?.run {
      help_container.removeAllViews()
      help_container.addView(view)
    }
  }

  private fun updateToolbarIcons(fragment: DialogContent<*>?) {
    // A null fragment leaves both views as they are. In back mode a HeaderFragment shows the menu
    // icon instead of the title; every other fragment shows the title.
    fragment?.let {
      if (it is HeaderFragment) {
        header_toolbar_title.visibility = if (!it.isBackMode()) View.VISIBLE else View.GONE
        img_menu.visibility = if (it.isBackMode()) View.VISIBLE else View.GONE
      } else {
        header_toolbar_title.visibility = View.VISIBLE
        img_menu.visibility = View.GONE
      }
    }
  }

  override fun setTitle(title: CharSequence?, fragment: DialogContent<*>?) {
    // With no fragment given, the primary navigation fragment is used. The greeting text is shown
    // only for a SalutationFragment, and a null title becomes an empty string.
    var fragment = fragment
    if (fragment == null) {
      fragment = supportFragmentManager.primaryNavigationFragment as? DialogContent<*>
    }
    if (fragment != null) {
      if (fragment is SalutationFragment) {
        header_toolbar_salutation.text = if (title != null) title else ""
      } else {
        header_toolbar_salutation.text = ""
      }
    } else {
      header_toolbar_salutation.text = ""
    }
  }

  override fun onResume() {
    super.onResume()
    // Re-reads the fragment on top, because the fragment manager may have restored it without
    // changeFragment running. Its listeners and toolbar state are rebuilt from it here.
    val fragment = supportFragmentManager.primaryNavigationFragment as? DialogContent<*>
    fragment?.let {
      currentFragment = it
      updateToolbarIcons(it)
      updateNavigationButtons(it)
      if (it is IconActionAware) {
        it.setIconActionListener(IconActionHandler(this@HomeActivity))
      }
      if (it is ScreenNameAware) {
        it.setScreenNameListener(this@HomeActivity)
      }
      header_toolbar_title.text = resolveTitle(it)
      setTitle(mPresenter.getSalutation(), it)
      updateGiftIcon(it)
      // A fresh ScrollHandler replaces whatever listener the fragment had.
      currentFragment!!.scrollListener = ScrollHandler(this@HomeActivity)
    }
    // Billing flags restored from the bundle are handed back to the presenter on every resume
    // while they are set.
    billingMenuVisible?.let{mPresenter.setBillingMenuVisible(it)}
    billingWidgetCardVisible?.let { mPresenter.setBillingWidgetCardVisible(it) }
  }

  private fun resolveTitle(fragment: DialogContent<*>): CharSequence {
    // The Christmas title replaces a SalutationFragment's own title only while the global
    // Christmas theme is enabled.
    if (fragment is SalutationFragment && mGlobalSettingProvider.getGlobalSettings().enableChristmasTheme()) {
      return (mLanguageService.getFormattedTranslation(R.string.overview__christmas_title))
    }
    return fragment.getTitle(mLanguageService)
  }

  override fun alertContainerView(): AlertContainerView {
    return alert_container_view
  }

  // currentFragment is set first, because the title lookups for the collapsed state below go
  // through it.
  override fun changeFragment(fragment: DialogContent<*>) {
    currentFragment = fragment
    val previousFragment = supportFragmentManager.primaryNavigationFragment as? DialogContent<*>
    AppKeys.HrDrLogger.log("HA-changeFragment()::  top fragment is - $previousFragment")
    // The outgoing fragment's name is kept in lower case and exposed through getLastFragmentName.
    previousFragment?.let { lastFragmentName = it.getName().toString().toLowerCase() }

    // Old handlers are cleared before updateNavigationButtons installs the ones the new fragment
    // needs.
    logout_layout.setOnClickListener(null)
    cancel_button.setOnClickListener(null)

    val transaction = supportFragmentManager.beginTransaction()
    // The fragment's title is its tag, so two screens with the same title share one fragment slot
    // and one collapsed-state entry.
    val tag = fragment.getTitle(mLanguageService).toString()
    val topFragment = supportFragmentManager.primaryNavigationFragment
    if (topFragment != null) {
      AppKeys.HrDrLogger.log("HA-changeFragment():: fragment hidden is $topFragment")
      transaction.hide(topFragment)
    }
    var frag: Fragment? = supportFragmentManager.findFragmentByTag(tag)
    AppKeys.HrDrLogger.log("HA-changeFragment():: fragment is $frag with tag as $tag")
    var newlyAddedFragment : Boolean
    // No fragment with this tag: the given instance is added and becomes the primary navigation
    // fragment.
    if (frag == null) {
      frag = fragment
      transaction.add(R.id.fragment_container, frag, tag)
      transaction.setPrimaryNavigationFragment(frag)
      newlyAddedFragment = true
      AppKeys.HrDrLogger.log("HA-changeFragment()::  Fragment added $frag")
    } else {
      // A tagged fragment exists: the presenter decides by type whether to replace it with the
      // given instance or show the existing one again.
      if (mPresenter.shouldRecreate(fragment.getType())) {
        transaction.remove(frag)
        // need to create and add again
        val recreated = fragment as Fragment
        frag = recreated
        transaction.add(R.id.fragment_container, recreated, tag)
        transaction.setPrimaryNavigationFragment(recreated)
        AppKeys.HrDrLogger.log("HA-changeFragment()::  Fragment recreated forcefully $fragment")
      } else {
        val cs = frag as DialogContent<*>
        // A reused fragment keeps its listener when it already has one.
        if (cs.scrollListener == null) {
          cs.scrollListener = ScrollHandler(this)
        }
        transaction.show(frag)
        transaction.setPrimaryNavigationFragment(frag)
        AppKeys.HrDrLogger.log("HA-changeFragment()::  Fragment shown is $frag")
      }
      newlyAddedFragment = false
    }
    val contentFragment = frag as DialogContent<*>
    // The fragment learns whether to start collapsed from the stored state for its title; a title
    // with no entry counts as expanded.
    contentFragment.collapseToolbar = fragmentToolbarCollapsedStates[currentFragment!!.getTitle(mLanguageService).toString()] == true
    // Reordering lets the fragment manager optimise the hide, remove and add operations within
    // this single commit.
    transaction.setReorderingAllowed(true)
    transaction.commit()

    header_toolbar_title.text = resolveTitle(fragment)
    updateToolbarIcons(fragment)
    updateNavigationButtons(fragment)

    if (fragment is IconActionAware) {
      fragment.setIconActionListener(IconActionHandler(this))
    }

    if (fragment is ScreenNameAware) {
      fragment.setScreenNameListener(this)
    }

    invalidateOptionsMenu()
    setTitle(mPresenter.getSalutation(), fragment)
    updateGiftIcon(fragment)

    // Handle Scroll Position
    if (newlyAddedFragment) { // A newly added fragment starts unscrolled
      ScrollHandler(this@HomeActivity).onScrollOffsetChanged(0,RecyclerView.SCROLL_STATE_DRAGGING,0)
    } else if (fragmentToolbarCollapsedStates[currentFragment!!.getTitle(mLanguageService).toString()] == true) {
      collapseHeader()
    } else {
      expandHeader()
    }
  }

  override fun getTopFragment(): DialogContent<*>? {
    // Returns null when the primary navigation fragment does not implement DialogContent.
    return supportFragmentManager.primaryNavigationFragment as? DialogContent<*>
  }

  override fun initMenu(navbarView: android.view.View) {
    // Only one navigation view is kept: earlier ones are removed before the new one is added.
    menu_container.removeAllViews()
    menu_container.addView(navbarView)
    (navbarView as? EmailEntryView)?.bindToLifecycle(getLifecycleObservable())
  }

  override fun setView() {
    setContentView(R.layout.activity_home)
    this.window.setBackgroundDrawable(this.getDrawable(R.drawable.window_background))
  }

  override fun initPresenter() {
    (ComponentProvider.getComponent() as Storable).inject(this)
    val hb = mHomeBuilder as HomeBuilder
    val v = this
    v.setPresenter(HomePresenter(
        v,
        HomeInteractor(hb.menuDataManager, hb.notificationDataManager, hb.notificationModelStream),
        HomeRepository(v.viewContext, hb.menuBuilder, hb.screenFactory, hb.helpAndSupportBuilder,
            hb.notificationBuilder, hb.settingsNavigator, hb.authScreenNavigator, hb.translator),
        hb.menuEventEmitter,
        hb.settingsD,
        hb.appUpdateHolder,
        hb.deepLinkActivityProvider,
        hb.translator))
  }

  override fun onDestroy() {
    // The logout dialog is dismissed so it is not left attached to a destroyed activity.
    logoutDialog?.dismiss()
    logoutDialog = null
    super.onDestroy()
  }

  override fun onBackPressed() {
    // The presenter can block the back press; then nothing happens.
    if (mPresenter.canGoBack()) {
      super.onBackPressed()
    }
  }

  private fun updateGiftIcon(fragment: DialogContent<*>?) {
    // A PromoFragment gets a fresh notification badge in the help container, replacing what was
    // there. The presenter is told the navbar is attached, and the badge's click goes to
    // onNavbarClicked. Any other fragment hides the gift icon and empties the help container.
    if (fragment is PromoFragment) {
      val view = View.inflate(viewContext, R.layout.notification_badge, null)
      notificationBadge = NotificationBadge.create(view,
          View.OnClickListener { mPresenter.onNavbarClicked() }, mGlobalSettingProvider.getGlobalSettings().enableChristmasTheme())
      mPresenter.onNavbarAttached()
      help_container.removeAllViews()
      help_container.addView(view)

      // The gift icon appears only when displayGiftIcon is true and the deep link is neither null
      // nor empty. The link is read again at click time, so it follows the current global
      // settings.
      if (mGlobalSettingProvider.getGlobalSettings().giftOptions()?.displayGiftIcon() == true &&
          mGlobalSettingProvider.getGlobalSettings().giftOptions()?.giftIconDeepLink()
              .isNullOrEmpty().not()) {
        img_gift.visibility = View.VISIBLE
        img_gift.setOnClickListener {
          mPresenter?.openUrl(mGlobalSettingProvider.getGlobalSettings().giftOptions()?.giftIconDeepLink())
        }
      } else {
        img_gift.visibility = View.GONE
      }
    } else {
      img_gift.visibility = View.GONE
      help_container.removeAllViews()
    }
  }

  override fun initToolbar() {
    // A layout without a toolbar view skips action bar setup silently.
    val toolbar = findViewById<Toolbar>(R.id.toolbar) ?: return
    setSupportActionBar(toolbar)
    toolbar.setNavigationOnClickListener(null)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // These keys match the ones onCreate reads back. The billing flags come from the presenter,
    // not from the restored fields.
    super.onSaveInstanceState(outState)
    outState.putString("LastFragmentName", lastFragmentName)
    outState.putBoolean("BillingMenuVisibility", mPresenter.isBillingMenuVisible)
    outState.putBoolean("BillingWidgetCardVisibility", mPresenter.isBillingWidgetCardVisible)
    outState.putSerializable("FragmentToolbarCollapsedStates", fragmentToolbarCollapsedStates)
  }

  override fun getLastFragmentName(): String? {
    return lastFragmentName
  }

  override fun getIntentExtras(): Bundle? {
    return intent.extras
  }

  override fun startConnectionResolution(result: ConnectionResult,
      callback: ResolutionCallback?) {
    try {
      // The two resolution methods differ only in the two integer arguments they pass. A failed
      // send is printed and otherwise ignored.
      result.startResolution(callback, 1, this@HomeActivity, 2)
    } catch (e: IntentSender.SendIntentException) {
      e.printStackTrace()
    }

  }

  override fun startConnectionResolutionFirst(result: ConnectionResult,
      callback: ResolutionCallback?) {
    try {
      result.startResolution(callback, 0, this@HomeActivity, 1)
    } catch (e: IntentSender.SendIntentException) {
      e.printStackTrace()
    }

  }

  override fun showCancelButton() {
    cancel_button.visibility = View.VISIBLE
  }

  override fun removeIntentExtra(key: String) {
    val intent = intent
    // Changes the activity's own intent, so later reads through getIntentExtras or
    // getShortcutMenuItem no longer see the key.
    intent?.removeExtra(key)
  }

  override fun logScreenName() {
    // Screen name is not logged for this activity
  }

  // Turns a scroll offset, scroll state and per-event delta into toolbar height, background Y,
  // content Y and greeting Y. Dragging moves things toward their collapsed positions using max(),
  // and any other state moves them back using min(), with each value clamped between its collapsed
  // and expanded limit.
  private inner class ScrollHandler(private val activity: HomeActivity) : ScrollListener {
    override fun onScrollOffsetChanged(offset: Int, scrollState: Int, deltaY: Int) {

      val toolbarParams = activity.toolbar.layoutParams as CoordinatorLayout.LayoutParams
      val toolbarBgParams = activity.lin_toolbar_bg.layoutParams as CoordinatorLayout.LayoutParams
      // Offset 0 means the list is at its top, so the header is reset to expanded before the rest
      // is applied.
      if (offset == 0) {
        activity.expandHeader()
      }

      //forward dragging toolbar bg movement
      val offsetShowToolbarBgMax =
          ((expandedToolbarHeight - toolbarHeight) / 0.5f).toInt() //frame by offset from where the toolbar background starts following the collapsed header
      val speedReductionToolbarBg = 0.5f //the slower the background following the drag
      val speedToolbarBg = offset * speedReductionToolbarBg

      val initialGhostToolbarBgOffset = expandedToolbarHeight
      // Negative Y that leaves only a toolbar-high strip of the background visible: with a
      // background 300 high and a toolbar 100 high, this is -200.
      val collapsedToolbarBgHeight = -toolbarBgParams.height + toolbarHeight

      if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
        // The toolbar shrinks with the offset but not below toolbarHeight: with 200 and 100,
        // offset 60 gives 140, and offset 150 gives 100.
        if (offset <= expandedToolbarHeight) {
          val possibleHeightToolbar = initialGhostToolbarBgOffset - offset
          if (possibleHeightToolbar <= toolbarHeight) {
            toolbarParams.height = toolbarHeight
          } else {
            toolbarParams.height = possibleHeightToolbar
          }
          activity.toolbar.layoutParams = toolbarParams
        } else {
          toolbarParams.height = toolbarHeight
          activity.toolbar.layoutParams = toolbarParams
        }

        if (offset <= offsetShowToolbarBgMax) {

          // Background Y is -offset/2, never above the collapsed limit: offset 60 gives max(-200,
          // -30) = -30.
          activity.lin_toolbar_bg.y =
              Math.max(collapsedToolbarBgHeight.toFloat(), -speedToolbarBg)

          Logger2.log("HomeActivity, content_container.y :: current : " + activity.content_container.y + " ")
          activity.content_container.y =
              Math.max(contentTargetY.toFloat(), activity.content_container.y - deltaY)
          Logger2.log("HomeActivity, content_container :: set - y : " + activity.content_container.y + " ")

          activity.header_toolbar_salutation.y = Math.max(salutationTargetY.toFloat(),
              activity.header_toolbar_salutation.y - deltaY)
        } else { // completely collapsed
          activity.lin_toolbar_bg.y = collapsedToolbarBgHeight.toFloat()
          collapseHeaderOf(activity)
        }
      } else { // not dragging

        // Also calculate Salutation Bar
        val offsetShowSalutationBarMax = getExpandedToolbarHeight(activity) - getToolbarHeight(activity)
        if (offset <= offsetShowSalutationBarMax) {
          val possibleHeightSalutationBar = offsetShowSalutationBarMax - offset + getToolbarHeight(activity)
          if (possibleHeightSalutationBar >= getExpandedToolbarHeight(activity)) {
            toolbarParams.height = getExpandedToolbarHeight(activity)
          } else {

            toolbarParams.height = possibleHeightSalutationBar
          }
          activity.toolbar.layoutParams = toolbarParams
        }
        // Change Y of content_start_offset
        val offsetEndOfContentMovementTop = getContentStartY(activity) - getContentTargetY(activity)
        // Content and greeting move by deltaY, never below their expanded positions. Past this
        // offset everything snaps to collapsed.
        if (offset <= offsetEndOfContentMovementTop) {
          Logger2.log("HomeActivity, content_container.y :: current : " + activity.content_container.y + " ")

          activity.content_container.y =
              Math.min(getContentStartY(activity).toFloat(), activity.content_container.y - deltaY)
          Logger2.log("HomeActivity, content_container :: set - y : " + activity.content_container.y + " ")
          activity.header_toolbar_salutation.y = Math.min(salutationOffset.toFloat(),
              activity.header_toolbar_salutation.y - deltaY)
        } else { // completely collapsed
          collapseHeaderOf(activity)
        }
        // backward dragging toolbar bg movement
        if (offset <= offsetShowToolbarBgMax) {  // Fading of toolbar bg starts
          var possibleYChangeBg =
              Math.max(0f, (toolbarBgParams.height - toolbarHeight) - speedToolbarBg)
          activity.lin_toolbar_bg.y = collapsedToolbarBgHeight + possibleYChangeBg
        } else { // completely collapsed
          activity.lin_toolbar_bg.y = collapsedToolbarBgHeight.toFloat()

        }
      }
      // The greeting fades over the distance the content travels from start to target.
      val fadeLength = getContentStartY(activity) - getContentTargetY(activity)

      // Updates the Salutation Alpha
      updateSalutationAlpha(activity, offset.toFloat(), fadeLength)
    }
  }

  private inner class IconActionHandler(private val activity: HomeActivity) :
      IconActionListener {
    /**
     * Forwards a fragment's icon requests to the toolbar action image.
     */
    override fun setIconResource(resId: Int) {
      img_action.setImageResource(resId)
    }

    override fun setIconVisible(visible: Boolean) {
      img_action.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setIconClickAction(action: Runnable) {
      img_action.setOnClickListener { action.run() }
    }

  }


  companion object {

    /**
     * The companion helpers take the activity explicitly and read or act on its private state for
     * ScrollHandler and the click listeners.
     */
    private fun collapseHeaderOf(activity: HomeActivity) {
      activity.collapseHeader()
    }

    private fun updateSalutationAlpha(activity: HomeActivity, offset: Float,
        targetOffset: Int) {
      // Opacity falls linearly to zero at the target offset: with a target of 150, offset 75 gives
      // 0.5, and offset 300 gives 0.
      val salutationBarOpacity = 1 - Math.min(offset / targetOffset, 1f)
      val salutation = activity.header_toolbar_salutation
      salutation.alpha = salutationBarOpacity
    }

    private fun getExpandedToolbarHeight(activity: HomeActivity): Int {
      return activity.expandedToolbarHeight
    }

    private fun getLogoutDialog(activity: HomeActivity): ServiceDialog? {
      return activity.logoutDialog
    }

    private fun getContentTargetY(activity: HomeActivity): Int {
      return activity.contentTargetY
    }

    private fun getContentStartY(activity: HomeActivity): Int {
      return activity.contentStartY
    }

    private fun getToolbarHeight(activity: HomeActivity): Int {
      return activity.toolbarHeight
    }

    private fun getPresenter(activity: HomeActivity): HomeContract.Presenter {
      return activity.mPresenter
    }

    private fun remeasureLayout(activity: HomeActivity) {
      activity.measureLayout()
    }
    
    private fun showLogoutDialog(activity: HomeActivity){
      // The dismiss action reads logoutDialog when it runs, so it reaches the dialog assigned
      // below. The dialog cannot be cancelled, so it closes only through this action or onDestroy.
      val dismissLogoutView = Runnable{getLogoutDialog(activity)?.dismiss()}

      val logoutScreen = getPresenter(activity).createLogoutView(dismissLogoutView)
      (logoutScreen as? EmailEntryView)?.bindToLifecycle(activity.getLifecycleObservable())
      // Each call builds a new dialog and overwrites the field, so only the last one is reachable
      // from here.
      activity.logoutDialog = ServiceDialog.Builder(activity)
          .setView(logoutScreen)
          .setCancelable(false)
          .create()
      getLogoutDialog(activity)?.show()
    }
  }
}

/*
 * Holds the menu's collaborators, passed once through the constructor, and uses them to create
 * menu views, the more-menu fragment, and presenters for views handed in. Each attach call builds
 * a new presenter with its own interactor or router, while the same event emitter and data manager
 * instances go to every presenter it creates.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;
import com.meldalio.oneapp.homegatewayinterface.cms.IHomeGatewayCmsSettingsProvider;
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider;
import com.meldalio.oneapp.menu.components.moremenu.MoreMenuFragment;
import com.meldalio.oneapp.menu.components.navbarmenu.NavbarMenuView;
import com.meldalio.oneapp.menuinterface.cms.IMenuBuilder;
import com.meldalio.oneapp.menuinterface.cms.IMenuSettingsProvider;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;

public class MenuBuilder
  implements IMenuBuilder
{
  private final IMenuSettingsProvider menuSettingsProvider;
  private final ScreenFactory2 screenFactory;
  private final MenuEventEmitter menuEventEmitter;
  private final MenuDataManager menuDataManager;
  private final ProfileRepository profileRepository;
  private final IHelpAndSupportSettingsProvider helpAndSupportSettingsProvider;
  private final IHomeGatewayCmsSettingsProvider homeGatewaySettingsProvider;
  private final IntentFactory intentFactory;
  private final Translator translator;
  private final ShortcutHelper shortcutHelper;
  private final IServiceCmsSettingsProvider serviceCmsSettingsProvider;
  private final ILoyaltyCmsSettingsProvider loyaltyCmsSettingsProvider;
  private final InFlightConfig inFlightConfig;
  private final IGlobalSettingsProvider globalSettingsProvider;
  /**
   * These five fields are protected and not final, unlike those above, so the attach methods pass
   * whatever values they hold at the moment of the call.
   */
  protected AnalyticsTracker analyticsTracker;
  protected CorePreferences corePreferences;
  protected PhoneNumberHelper phoneNumberHelper;
  protected EventTracker eventTracker;
  protected IServicePreferences servicePreferences;
  
  public MenuBuilder(MenuEventEmitter emitter, IMenuSettingsProvider menuSettings, ScreenFactory2 screenFactory, MenuDataManager menuDataManager, ProfileRepository profileRepository, IHelpAndSupportSettingsProvider helpAndSupportSettings, IHomeGatewayCmsSettingsProvider homeGatewaySettings, IntentFactory intentFactory, Translator translator, ShortcutHelper shortcutHelper, IServiceCmsSettingsProvider serviceCmsSettings, ILoyaltyCmsSettingsProvider loyaltyCmsSettings, InFlightConfig inFlightConfig, IGlobalSettingsProvider globalSettings, AnalyticsTracker analyticsTracker, EventTracker eventTracker, CorePreferences corePreferences, PhoneNumberHelper phoneNumberHelper, IServicePreferences preferences)
  {
    menuEventEmitter = emitter;
    menuSettingsProvider = menuSettings;
    this.screenFactory = screenFactory;
    this.menuDataManager = menuDataManager;
    this.profileRepository = profileRepository;
    helpAndSupportSettingsProvider = helpAndSupportSettings;
    homeGatewaySettingsProvider = homeGatewaySettings;
    this.intentFactory = intentFactory;
    this.translator = translator;
    this.shortcutHelper = shortcutHelper;
    serviceCmsSettingsProvider = serviceCmsSettings;
    loyaltyCmsSettingsProvider = loyaltyCmsSettings;
    this.inFlightConfig = inFlightConfig;
    globalSettingsProvider = globalSettings;
    this.analyticsTracker = analyticsTracker;
    this.eventTracker = eventTracker;
    this.corePreferences = corePreferences;
    this.phoneNumberHelper = phoneNumberHelper;
    servicePreferences = preferences;
  }
  
  @Override
  public View getMenuView(Context context)
  {
    // Returns a new view on every call; no presenter is attached here.
    return new NavbarMenuView(context);
  }
  
  public final void attachHelpAndSupportPresenter(NavbarMenuContract.MenuView view)
  {
    // The help-and-support settings are fetched from their provider when this runs, not when the
    // builder is created. The interactor gets the menu settings, data manager and service
    // preferences, while the presenter also receives the emitter and core preferences.
    view.setPresenter(new MenuPresenterImpl(view, new MenuInteractorImpl(menuSettingsProvider, menuDataManager, servicePreferences), menuEventEmitter, corePreferences, helpAndSupportSettingsProvider.getHelpAndSupportSettings()));
  }
  
  public final void attachMoreMenuPresenter(MenuContract.MoreMenuView view)
  {
    // The router is built from the view's own context, so the view has to be able to supply one at
    // the moment this is called.
    MenuRouter router = new MenuRouter(view.getViewContext(), screenFactory, intentFactory);
    // Help, home-gateway and loyalty settings are fetched as values here, while the service CMS
    // and global settings providers are passed whole, to be read later by whatever consumes the
    // bundle.
    MoreMenuDependencies dependencies = new MoreMenuDependencies(menuSettingsProvider, profileRepository, helpAndSupportSettingsProvider.getHelpAndSupportSettings(), homeGatewaySettingsProvider.getHomeGatewayCmsSettings(), translator, serviceCmsSettingsProvider, loyaltyCmsSettingsProvider.getLoyaltyCmsSettings(), menuDataManager, inFlightConfig, globalSettingsProvider, analyticsTracker);
    // The manage-profile setting is taken from the service settings at attach time. Translator,
    // data manager and menu settings reach the presenter twice, once inside the dependency bundle
    // and once directly.
    view.setPresenter(new MoreMenuPresenterImpl(view, router, dependencies, menuEventEmitter, menuDataManager, translator, shortcutHelper, menuSettingsProvider, serviceCmsSettingsProvider.getServiceSettings().getManageProfile(), eventTracker, phoneNumberHelper));
  }
  
  @Override
  public Fragment getMoreMenuFragment()
  {
    AppKeys.HrDrLogger logger = AppKeys.HrDrLogger.INSTANCE;
    // Each call logs and returns a new fragment; nothing is reused between calls.
    AppKeys.HrDrLogger.log("menu builder:: Creating MoreMenuFragment");
    return new MoreMenuFragment();
  }
}

/*
 * Declares the app-wide object graph. One group of methods fills the injectable members of
 * activities, fragments, views, services and helpers, and another hands out shared objects such as
 * Gson, the Context, the Environment and the ActivityStackTracker. Several getters return
 * dagger.Lazy wrappers, which defer creating the object until the first Lazy.get(). The only
 * method with a body, getDialogs, builds on getTracker(), so it works with whatever tracker the
 * component provides.
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.commons.mqtt.utils.ICloak;
import com.meldalio.oneapp.core.components.barcodescanner.BarcodeScannerListItemView;
import com.meldalio.oneapp.core.components.cmsform.CmsFormView;
import com.meldalio.oneapp.core.components.codebasederror.CodeBasedErrorScreen;
import com.meldalio.oneapp.core.components.contextualhelp.ContextualHelpFragment;
import com.meldalio.oneapp.core.components.contextualhelp.helpscreen.ContextualHelpScreenFragment;
import com.meldalio.oneapp.core.components.debugview.DebuggerFragment;
import com.meldalio.oneapp.core.components.genericerror.defaults.DefaultsErrorActivity;
import com.meldalio.oneapp.core.components.genericerror.major.MajorErrorActivity;
import com.meldalio.oneapp.core.components.genericerror.minor.MinorErrorActivity;
import com.meldalio.oneapp.core.components.genericerror.soft.SoftErrorActivity;
import com.meldalio.oneapp.core.components.nointerneterror.NoInternetErrorActivity;
import com.meldalio.oneapp.core.components.notimplemented.NotImplementedActivity;
import com.meldalio.oneapp.core.components.notimplemented.NotImplementedFragment;
import com.meldalio.oneapp.core.components.serviceunavailable.ServiceUnavailableActivity;
import com.meldalio.oneapp.core.components.unauthorisederror.UnAuthorisedErrorActivity;
import com.meldalio.oneapp.core.components.unauthorisederror.UnAuthorisedErrorView;
import com.meldalio.oneapp.core.components.unknownerror.UnknownErrorActivity;
import com.meldalio.oneapp.core.components.webview.AppWebViewActivity;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.core.inappdialogs.rating.RatingDialog;
import com.meldalio.oneapp.core.inappdialogs.rating.views.Star;
import com.meldalio.oneapp.core.pushnotification.FireBaseMessagingListenerService;
import com.meldalio.oneapp.core.pushnotification.HmsPushListenerService;
import com.meldalio.oneapp.core.utils.DownloadStateManager;
import com.meldalio.oneapp.core.utils.referrer.AppInstallReferrer;
import com.meldalio.oneapp.core.utils.sms.SmsReceiver;
import com.meldalio.oneapp.core.widgets.AddonVisualizationView;
import com.meldalio.oneapp.core.widgets.AppAmountEditText;
import com.meldalio.oneapp.core.widgets.AppBarChart;
import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.AppSwipeRefreshLayout;
import com.meldalio.oneapp.core.widgets.ContactDisplayView;
import com.meldalio.oneapp.core.widgets.CtaActionButton;
import com.meldalio.oneapp.core.widgets.OADatePicker;
import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.core.widgets.adapters.cardlist.BaseCardListAdapter;
import com.meldalio.oneapp.core.widgets.adapters.cardlist.ContactListItemView;
import com.meldalio.oneapp.core.widgets.servicechipview.AppServiceChipTextView;
import com.meldalio.oneapp.core.widgets.snackbar.AppSnackbar;
import com.meldalio.oneapp.core.widgets.toolbar.ServiceDetailsToolbar;

import dagger.Lazy;

import okhttp3.CacheManager;

public abstract interface CoreComponent
{
  /**
   * Each inject overload fills the injectable members of the object passed in. The target must
   * call it before reading any of those members, which stay unset until then. Overloads are chosen
   * by the argument's static type, so a subclass that passes itself only gets the members of the
   * listed class injected.
   */
  public abstract void inject(UnknownErrorActivity paramUnknownErrorActivity);
  
  public abstract void inject(AddonVisualizationView paramAddonVisualizationView);
  
  public abstract void inject(CtaActionButton paramCtaActionButton);
  
  public abstract void inject(Star paramStar);
  
  public abstract void inject(FireBaseMessagingListenerService paramFireBaseMessagingListenerService);
  
  public abstract void inject(HmsPushListenerService paramHmsPushListenerService);
  
  public abstract void inject(AppInstallReferrer paramAppInstallReferrer);
  
  public abstract void inject(AppAmountEditText paramAppAmountEditText);
  
  public abstract void inject(AppProgressBar paramAppProgressBar);
  
  /**
   * Any subclass of BaseCardListAdapter that calls inject(this) lands on this overload, so members
   * the subclass declares itself are not filled.
   */
  public abstract void inject(BaseCardListAdapter paramBaseCardListAdapter);
  
  public abstract void inject(ContactListItemView paramContactListItemView);
  
  public abstract void inject(CmsFormView paramCmsFormView);
  
  public abstract void inject(DebuggerFragment paramDebuggerFragment);
  
  public abstract void inject(SoftErrorActivity paramSoftErrorActivity);
  
  public abstract void inject(MajorErrorActivity paramMajorErrorActivity);
  
  public abstract void inject(UnAuthorisedErrorActivity paramUnAuthorisedErrorActivity);
  
  public abstract void inject(DefaultsErrorActivity paramDefaultsErrorActivity);
  
  public abstract void inject(NoInternetErrorActivity paramNoInternetErrorActivity);
  
  public abstract void inject(RatingDialog paramRatingDialog);
  
  public abstract void inject(SmsReceiver paramSmsReceiver);
  
  public abstract void inject(AppSwipeRefreshLayout paramAppSwipeRefreshLayout);
  
  public abstract void inject(OADatePicker paramOADatePicker);
  
  public abstract void inject(DownloadStateManager paramDownloadStateManager);
  
  public abstract void inject(ContactDisplayView paramContactDisplayView);
  
  public abstract void inject(AppServiceChipTextView paramAppServiceChipTextView);
  
  public abstract void inject(AppSnackbar paramAppSnackbar);
  
  public abstract void inject(ContextualHelpFragment paramContextualHelpFragment);
  
  public abstract void inject(MinorErrorActivity paramMinorErrorActivity);
  
  public abstract void inject(UnAuthorisedErrorView paramUnAuthorisedErrorView);
  
  public abstract void inject(AppWebViewActivity paramAppWebViewActivity);
  
  /**
   * Provision methods without Lazy, like this one, return a ready object, created or looked up at
   * the moment of the call.
   */
  public abstract CacheManager getCacheManager();
  
  /**
   * Returns Lazy, so the CryptoHelper is not built until the caller first calls get() on the
   * wrapper. Later get() calls on the same wrapper return that first object.
   */
  @BindingName(name = "CoreCipherTool")
  public abstract Lazy<CryptoHelper> getCipherTool();
  
  /**
   * Also lazy: a caller that may never need the ICloak pays nothing until it calls get().
   */
  public abstract Lazy<ICloak> getCloak();
  
  public abstract Context getContext();
  
  /**
   * getDataStore and getEnvironment both return Environment without a qualifier, so both resolve
   * the one Environment binding.
   */
  public abstract Environment getDataStore();
  
  public abstract IGlobalSettingsProvider getGlobalSettingsProvider();
  
  public abstract Gson getGson();
  
  public abstract Lazy<ICmsDataManager> getLazyCmsDataManager();
  
  /**
   * getLazyClient and getLazyRemoteSettings both return a Lazy of EventTracker, and neither is
   * qualified, so both draw on the same EventTracker binding.
   */
  public abstract Lazy<EventTracker> getLazyClient();
  
  public abstract Lazy<ServiceClient> getLazyNavigator();
  
  public abstract Lazy<EventTracker> getLazyRemoteSettings();
  
  public abstract Lazy<StorageService> getLazyStorage();
  
  public abstract Lazy<TokenManager> getLazyTokenManager();
  
  /**
   * getLazyUserData and getLocalizer both hand out AuthSessionManager, one deferred behind Lazy
   * and one resolved at once.
   */
  public abstract Lazy<AuthSessionManager> getLazyUserData();
  
  public abstract AuthSessionManager getLocalizer();
  
  public abstract AppUpdateHolder getPreferences();
  
  public abstract MessageQueue getRequestFactory();
  
  public abstract InstallationUtil getSessionManager();
  
  public abstract RequestStreams getSessionStore();
  
  public abstract ActivityStackTracker getTracker();
  
  /**
   * A second group of inject overloads; they follow the same rules as the inject methods above.
   */
  public abstract void inject(AppBarChart paramAppBarChart);
  
  public abstract void inject(BarcodeScannerListItemView paramBarcodeScannerListItemView);
  
  public abstract void inject(CodeBasedErrorScreen paramCodeBasedErrorScreen);
  
  public abstract void inject(ContextualHelpScreenFragment paramContextualHelpScreenFragment);
  
  public abstract void inject(NotImplementedActivity paramNotImplementedActivity);
  
  public abstract void inject(NotImplementedFragment paramNotImplementedFragment);
  
  public abstract void inject(ServiceDetailsToolbar paramServiceDetailsToolbar);
  
  public abstract void inject(ServiceUnavailableActivity paramServiceUnavailableActivity);
  
  public abstract void inject(SubmitButton paramSubmitButton);
  
  public abstract NetworkInfo getNetworkInfo();
  
  public abstract Translator getTranslator();
  
  public abstract Environment getEnvironment();

  /**
   * Alert dialogs over the activity in front, for presenters that hold no activity.
   */
  public default AlertDialogs getDialogs() {
    // Each call builds a fresh AlertDialogs from the tracker returned by getTracker(). Nothing is
    // cached, so a caller that wants a single instance must keep it itself.
    return new AlertDialogs(getTracker());
  }
}

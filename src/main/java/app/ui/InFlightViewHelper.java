/*
 * Holds the launcher's dependencies and wires them into a LauncherPresenter for a given launcher
 * screen. It also builds two app-block dialogs and the intent that opens LauncherActivity.
 * Dependencies arrive once through the injected constructor, most as Dagger Lazy handles, so
 * nothing behind them is created until some consumer calls get(). attachPresenter gives the helper
 * itself to the LauncherNavigator; as an IntentProvider, its only intent targets LauncherActivity.
 * The static dialog builders store their inputs in a Bundle under fixed string keys.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.cmsinterface.ICmsSettingsProvider;
import com.meldalio.oneapp.cmsinterface.settings.cms.ISettingCmsSettingsProvider;
import com.meldalio.oneapp.commons.mqtt.usage.monitoring.IApiMonitoring;
import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.core.data.cms.ICentralLoggingSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IConsentSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportDataManager;
import com.meldalio.oneapp.homegatewayinterface.cms.IHomeGatewayCmsSettingsProvider;
import com.meldalio.oneapp.launcher.components.appblock.forceupdate.ForceUpdateFragmentDialog;
import com.meldalio.oneapp.launcher.components.appblock.globalmaintenance.GlobalMaintenanceFragmentDialog;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;
import com.meldalio.oneapp.launcherinterface.cms.ILauncherSettingsProvider;
import com.meldalio.oneapp.menuinterface.cms.IMenuItemMapper;
import com.meldalio.oneapp.menuinterface.cms.IMenuSettingsProvider;
import com.meldalio.oneapp.menuinterface.data.IMenuDataManager;

import dagger.Lazy;

import javax.inject.Inject;

import okhttp3.CacheManager;

/**
 * All fields are public and non-final, so any holder of the helper can replace a dependency after
 * construction; attachPresenter reads the fields at the moment it runs.
 */
public class InFlightViewHelper implements IntentProvider {

    public Lazy<ICmsDataManager> cmsDataManager;
    public Lazy<IHelpAndSupportDataManager> helpAndSupportDataManager;
    /**
     * Holds a Translator despite the name; attachPresenter gives the same Lazy to both the
     * interactor and the presenter, so once resolved they share one Translator.
     */
    public Lazy<Translator> flightProvider;
    public Lazy<AuthScreenNavigator> authScreenNavigatorProvider;

    /**
     * Declared before authSessionManagerProvider here, but the constructor takes the two in the
     * opposite order, so callers must follow the constructor's parameter list.
     */
    public Lazy<IntentFactory> intentFactoryProvider;
    public Lazy<AuthSessionManager> authSessionManagerProvider;
    /**
     * Taken directly, not through Lazy, so it exists as soon as the helper does; attachPresenter
     * calls getLauncherSettings() on it each time.
     */
    public ILauncherSettingsProvider launcherSettingsProvider;
    public Lazy<SettingsNavigator> settingsNavigatorProvider;

    public Lazy<SettingsNavigatorFactory> settingsNavigatorFactoryProvider;
    public Lazy<ConsentContract3> consentContractProvider;
    public Lazy<Attribute> attributeProvider;
    public Lazy<CacheManager> cacheManagerProvider;
    public Lazy<IGlobalSettingsProvider> globalSettingsProvider;
    public Lazy<EventTracker> eventTrackerProvider;
    public Lazy<IMenuDataManager> menuDataManager;
    public Lazy<ScreenFactory2> screenFactory2Provider;
    public Lazy<AppUpdateRepository> appUpdateRepositoryProvider;
    /**
     * Shared by the interactor and the presenter in attachPresenter, like flightProvider,
     * appConfigProviderProvider and authSettingsProvider.
     */
    public Lazy<Environment> environmentProvider;
    public Lazy<DeepLinkChecker> deepLinkCheckerProvider;
    public Lazy<AppUpdateHolder> appUpdateHolderProvider;
    public Lazy<CorePreferences> corePreferencesProvider;
    public Lazy<IApiMonitoring> apiMonitoring;
    public Lazy<ICentralLoggingSettingsProvider> centralLoggingSettingsProvider;
    /**
     * getCmsSettings() is called on every attachPresenter call, so each presenter receives
     * whatever it returns at that moment, not a value captured at injection.
     */
    public ICmsSettingsProvider cmsSettingsProvider;
    /**
     * Typed as Translator.LanguageSettings despite the field name; it is passed unchanged to each
     * presenter.
     */
    public Translator.LanguageSettings presenterState;
    public ShortcutHelper shortcutHelper;
    public LanguageChangeNotifier languageChangeNotifier;
    public IMenuSettingsProvider menuSettingsProvider;
    public IMenuItemMapper menuItemMapper;
    /**
     * Stored as Lazy, but attachPresenter calls get() on it, so every attach resolves the live
     * chat service at once instead of leaving that to the presenter.
     */
    public Lazy<LiveChatService> liveChatServiceProvider;
    public Lazy<IHomeGatewayCmsSettingsProvider> homeGatewayCmsSettingsProvider;
    public AnalyticsLogger2 analyticsLogger;
    public Lazy<AppConfigProvider> appConfigProviderProvider;
    /**
     * attachPresenter passes the result of getSettingSettings(), not the provider itself.
     */
    public ISettingCmsSettingsProvider settingCmsSettingsProvider;
    public IConsentSettingsProvider consentSettingsProvider;
    public Lazy<IHelpAndSupportSettingsProvider> helpAndSupportSettingsProvider;
    public Lazy<IAuthSettingsProvider> authSettingsProvider;

    /**
     * Injected constructor taking thirty-seven dependencies and storing each in the same-named
     * field without checks; the Lazy parameters are stored unresolved.
     */
    @Inject
    public InFlightViewHelper(Lazy<ICmsDataManager> cmsDataManager,
                       Lazy<IHelpAndSupportDataManager> helpAndSupportDataManager,
                       Lazy<Translator> flightProvider,
                       Lazy<AuthScreenNavigator> authScreenNavigatorProvider,
                       Lazy<AuthSessionManager> authSessionManagerProvider,
                       Lazy<IntentFactory> intentFactoryProvider,
                       ILauncherSettingsProvider launcherSettingsProvider,
                       Lazy<SettingsNavigator> settingsNavigatorProvider,
                       Lazy<SettingsNavigatorFactory> settingsNavigatorFactoryProvider,
                       Lazy<ConsentContract3> consentContractProvider,
                       Lazy<Attribute> attributeProvider,
                       Lazy<CacheManager> cacheManagerProvider,
                       Lazy<IGlobalSettingsProvider> globalSettingsProvider,
                       Lazy<EventTracker> eventTrackerProvider,
                       Lazy<IMenuDataManager> menuDataManager,
                       Lazy<ScreenFactory2> screenFactory2Provider,
                       Lazy<AppUpdateRepository> appUpdateRepositoryProvider,
                       Lazy<Environment> environmentProvider,
                       Lazy<DeepLinkChecker> deepLinkCheckerProvider,
                       Lazy<AppUpdateHolder> appUpdateHolderProvider,
                       Lazy<CorePreferences> corePreferencesProvider, Lazy<IApiMonitoring> apiMonitoring, Lazy<ICentralLoggingSettingsProvider> centralLoggingSettingsProvider, ICmsSettingsProvider cmsSettingsProvider, Translator.LanguageSettings presenterState, ShortcutHelper shortcutHelper, LanguageChangeNotifier languageChangeNotifier, IMenuSettingsProvider menuSettingsProvider, IMenuItemMapper menuItemMapper, Lazy<LiveChatService> liveChatServiceProvider, Lazy<IHomeGatewayCmsSettingsProvider> homeGatewayCmsSettingsProvider, AnalyticsLogger2 analyticsLogger, Lazy<AppConfigProvider> appConfigProviderProvider, ISettingCmsSettingsProvider settingCmsSettingsProvider, IConsentSettingsProvider consentSettingsProvider, Lazy<IHelpAndSupportSettingsProvider> helpAndSupportSettingsProvider, Lazy<IAuthSettingsProvider> authSettingsProvider) {
        this.cmsDataManager = cmsDataManager;
        this.helpAndSupportDataManager = helpAndSupportDataManager;
        this.flightProvider = flightProvider;
        this.authScreenNavigatorProvider = authScreenNavigatorProvider;
        this.intentFactoryProvider = intentFactoryProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.launcherSettingsProvider = launcherSettingsProvider;
        this.settingsNavigatorProvider = settingsNavigatorProvider;
        this.settingsNavigatorFactoryProvider = settingsNavigatorFactoryProvider;
        this.consentContractProvider = consentContractProvider;
        this.attributeProvider = attributeProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.globalSettingsProvider = globalSettingsProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.menuDataManager = menuDataManager;
        this.screenFactory2Provider = screenFactory2Provider;
        this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
        this.environmentProvider = environmentProvider;
        this.deepLinkCheckerProvider = deepLinkCheckerProvider;
        this.appUpdateHolderProvider = appUpdateHolderProvider;
        this.corePreferencesProvider = corePreferencesProvider;
        this.apiMonitoring = apiMonitoring;
        this.centralLoggingSettingsProvider = centralLoggingSettingsProvider;
        this.cmsSettingsProvider = cmsSettingsProvider;
        this.presenterState = presenterState;
        this.shortcutHelper = shortcutHelper;
        this.languageChangeNotifier = languageChangeNotifier;
        this.menuSettingsProvider = menuSettingsProvider;
        this.menuItemMapper = menuItemMapper;
        this.liveChatServiceProvider = liveChatServiceProvider;
        this.homeGatewayCmsSettingsProvider = homeGatewayCmsSettingsProvider;
        this.analyticsLogger = analyticsLogger;
        this.appConfigProviderProvider = appConfigProviderProvider;
        this.settingCmsSettingsProvider = settingCmsSettingsProvider;
        this.consentSettingsProvider = consentSettingsProvider;
        this.helpAndSupportSettingsProvider = helpAndSupportSettingsProvider;
        this.authSettingsProvider = authSettingsProvider;
    }

    /**
     * Each call builds a new LauncherPresenter from this helper's dependencies, with a fresh
     * interactor and a router tied to the screen's view context. It then sets that presenter on the
     * screen, replacing any earlier one.
     * getViewContext() must already return a usable context when this runs.
     */
    public void attachPresenter(LauncherContract.View screen) {
        // Java evaluates these arguments left to right. The interactor is built first from eleven
        // Lazy handles. The navigator gets the screen's view context, three navigation handles and
        // this helper. Then come getLauncherSettings(), getCmsSettings(),
        // liveChatServiceProvider.get() and getSettingSettings(). If any of these throws,
        // setPresenter is never reached and the screen keeps its earlier presenter.
        LauncherPresenter presenter =
                new LauncherPresenter(screen, new LauncherInteractor(cmsDataManager, helpAndSupportDataManager, authSessionManagerProvider, consentContractProvider, appUpdateRepositoryProvider, flightProvider, environmentProvider, deepLinkCheckerProvider, homeGatewayCmsSettingsProvider, appConfigProviderProvider, authSettingsProvider),
                        new LauncherNavigator(screen.getViewContext(), authScreenNavigatorProvider, intentFactoryProvider, this, settingsNavigatorProvider), settingsNavigatorFactoryProvider, cacheManagerProvider, globalSettingsProvider, eventTrackerProvider, menuDataManager, screenFactory2Provider, appUpdateHolderProvider, flightProvider, attributeProvider, corePreferencesProvider, apiMonitoring, centralLoggingSettingsProvider, launcherSettingsProvider.getLauncherSettings(), cmsSettingsProvider.getCmsSettings(), environmentProvider, presenterState, shortcutHelper, languageChangeNotifier, menuSettingsProvider, menuItemMapper, liveChatServiceProvider.get(), analyticsLogger, appConfigProviderProvider, settingCmsSettingsProvider.getSettingSettings(), consentSettingsProvider, helpAndSupportSettingsProvider, authSettingsProvider);
        screen.setPresenter(presenter);
    }

    /**
     * Builds a new global maintenance dialog on each call, with the message under the same
     * description key that createForceUpdateDialog uses, so both dialogs carry their text the same
     * way.
     */
    public static BaseDialogFragment createGlobalMaintenanceDialog(CharSequence messageText) {
        GlobalMaintenanceFragmentDialog dialog = new GlobalMaintenanceFragmentDialog();
        Bundle arguments = new Bundle();
        arguments.putCharSequence("BaseAppBlockFragmentDialog.ARG_DESCRIPTION", messageText);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Stores four values under fixed string keys: the message under the shared description key,
     * then the title, the store link and the isHtml flag. These keys must match the ones the
     * reading side uses, and a mismatch would not fail at compile time.
     */
    public static BaseDialogFragment createForceUpdateDialog(CharSequence messageText,
                                                      CharSequence urlToStore, String title,
                                                      boolean isHtml) {
        ForceUpdateFragmentDialog dialog = new ForceUpdateFragmentDialog();
        Bundle arguments = new Bundle();
        arguments.putCharSequence("BaseAppBlockFragmentDialog.ARG_DESCRIPTION", messageText);
        // The title is stored as a String with putString, while the message and link go through
        // putCharSequence and so can keep any CharSequence type, such as styled text.
        arguments.putString("ForceUpdateFragmentDialog.ARG_TITLE", title);
        arguments.putCharSequence("ForceUpdateFragmentDialog.ARG_LINK", urlToStore);
        arguments.putBoolean("BaseAppBlockFragmentDialog.ARG_IS_HTML_DESCRIPTION", isHtml);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * Declared final, so subclasses cannot change the target; the intent names LauncherActivity
     * explicitly and adds no extras or flags.
     */
    @Override
    public final Intent createIntent(Context source) {
        return new Intent(source, LauncherActivity.class);
    }
}

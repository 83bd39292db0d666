/*
 * Central factory for screens and the services they use. An injected instance holds the app's
 * services, some wrapped in Lazy, as fields that views read through their injected builder. Static
 * helpers build web view and custom tab intents, wire each error or lifecycle view to a new
 * presenter, and create help and debug fragments with their arguments in a Bundle. Arguments go
 * under fixed string keys, so the receiving screens must read the same keys.
 */
package app.ui;

import java.io.Serializable;

import com.meldalio.oneapp.loyalty.components.assetsheet.LoyaltyAssetSheetFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.core.base.BaseFragment;
import com.meldalio.oneapp.core.components.codebasederror.CodeBasedErrorScreen;
import com.meldalio.oneapp.core.components.contextualhelp.ContextualHelpFragment;
import com.meldalio.oneapp.core.components.contextualhelp.helpscreen.ContextualHelpScreenFragment;
import com.meldalio.oneapp.core.components.debugview.DebuggerFragment;
import com.meldalio.oneapp.core.components.genericerror.defaults.DefaultsErrorActivity;
import com.meldalio.oneapp.core.components.genericerror.minor.MinorErrorActivity;
import com.meldalio.oneapp.core.components.genericerror.soft.SoftErrorActivity;
import com.meldalio.oneapp.core.components.webview.AppWebViewActivity;
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItem;
import com.meldalio.oneapp.core.data.entity.ContextualHelpItemType;
import com.meldalio.oneapp.core.data.entity.ContextualHelpScreen;

import android.support.customtabs.CustomTabsIntent;

import dagger.Lazy;
import okhttp3.CacheManager;

import javax.inject.Inject;

/**
 * Views get an instance through members injection, as BarcodeScannerMembersInjector and
 * BaseErrorMembersInjector do, and read its public fields directly.
 */
public class ScreenFactory {

    public final AppConfigProvider appPreferences;

    public final Lazy<CacheManager> appCache;

    public final WhitelistChecker whitelistChecker;

    public final AuthErrorInfo authErrorInfo;

    public final Lazy<AuthScreenNavigator> authScreenNavigator;

    public final Lazy<AuthSessionManager> authSessionManager;

    public final Lazy<DateFormatUtil> dateFormatUtil;

    public final InstallationUtil installationUtil;

    public final Environment environment;

    public final ICmsDataManager cmsDataManager;

    public final PhoneNumberHelper phoneNumberHelper;

    public final ContextualHelpAnalytics contextualHelpAnalytics;

    /**
     * Dagger's Lazy defers building the service until the first get() and returns that same
     * instance afterwards; the other Lazy fields work the same way.
     */
    public final Lazy<EventTracker> eventTracker;
    /**
     * Package-private, so only code in app.ui can read it.
     */
    final ColorThemeProvider themeProvider;

    public final Translator translator;

    public final Lazy<InFlightConfig> inFlightConfig;

    public final Lazy<IGlobalSettingsProvider> globalSettingsProvider;
    /**
     * The one field that isn't final; it is assigned only in the constructor here.
     */
    Context context;

    @Inject
    public ScreenFactory(Context context, WhitelistChecker whitelistChecker, AuthErrorInfo authErrorInfo, Lazy<AuthScreenNavigator> authScreenNavigator, Lazy<AuthSessionManager> authSessionManager, AppConfigProvider appPreferences, ColorThemeProvider themeProvider, Lazy<EventTracker> eventTracker, Translator translator, Lazy<CacheManager> appCache, Lazy<InFlightConfig> inFlightConfig, Lazy<IGlobalSettingsProvider> globalSettingsProvider, Lazy<DateFormatUtil> dateFormatUtil, InstallationUtil installationUtil, Environment environment, ICmsDataManager cmsDataManager, PhoneNumberHelper phoneNumberHelper, ContextualHelpAnalytics contextualHelpAnalytics) {
        this.context = context;
        this.whitelistChecker = whitelistChecker;
        this.authErrorInfo = authErrorInfo;
        this.authScreenNavigator = authScreenNavigator;
        this.authSessionManager = authSessionManager;
        this.appPreferences = appPreferences;
        this.themeProvider = themeProvider;
        this.eventTracker = eventTracker;
        this.translator = translator;
        this.appCache = appCache;
        this.inFlightConfig = inFlightConfig;
        this.globalSettingsProvider = globalSettingsProvider;
        this.dateFormatUtil = dateFormatUtil;
        this.installationUtil = installationUtil;
        this.environment = environment;
        this.cmsDataManager = cmsDataManager;
        this.phoneNumberHelper = phoneNumberHelper;
        this.contextualHelpAnalytics = contextualHelpAnalytics;
    }

    /**
     * The URL goes under the "url" extra; a null URL is stored as a null extra rather than
     * rejected.
     */
    public static Intent createWebViewIntent(Context context, String url) {
        Intent intent = new Intent(context, AppWebViewActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * Same as createWebViewIntent, with an extra "targetSystemId" string alongside the URL.
     */
    public static Intent createWebViewIntentWithSystemId(Context context, String url, String targetSystemId) {
        Intent intent = new Intent(context, AppWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("targetSystemId", targetSystemId);
        return intent;
    }

    /**
     * Only the toolbar color is set, resolved against the given context on each call, so the tab
     * follows that context's primary color.
     */
    public static CustomTabsIntent createCustomTabsIntent(Context context) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ColorUtils.resolveColor(context, Resources2.Colors.PRIMARY));
        return builder.build();
    }

    /**
     * Each attach helper builds a new presenter bound to the view and passes it back through
     * setPresenter; none keeps a reference.
     */
    public static void attachErrorPresenter(ErrorContract.ErrorView errorView) {
        // Only the view is passed; no router or interactor is given.
        errorView.setPresenter(new BaseErrorPresenter<>(errorView));
    }

    public static void attachCodeBasedErrorPresenter(CodeBasedErrorScreen codeBasedErrorScreen) {
        // The interactor takes the view's own context, so getViewContext must already return a
        // usable context when this runs.
        codeBasedErrorScreen.setPresenter(new CodeBasedErrorPresenter(codeBasedErrorScreen, new CodeBasedErrorInteractor(codeBasedErrorScreen.getViewContext())));
    }

    public static void attachErrorScreenPresenter(ErrorScreenContract.View errorScreenView) {
        errorScreenView.setPresenter(new ErrorScreenPresenter(errorScreenView));
    }

    public static void attachContractPresenter(LifecycleContract.ContractView contractView) {
        // ResumablePresenter passes null for router and interactor, so only the view is wired.
        contractView.setPresenter(new ResumablePresenter(contractView));
    }

    public static void attachDefaultsErrorPresenter(DefaultsErrorActivity defaultsErrorActivity) {
        // Same wiring as the code-based error screen: a presenter plus an interactor built on the
        // view's context; the soft and minor helpers below follow it.
        defaultsErrorActivity.setPresenter(new DefaultsErrorPresenter(defaultsErrorActivity, new DefaultsErrorInteractor(defaultsErrorActivity.getViewContext())));
    }

    public static void attachSoftErrorPresenter(SoftErrorActivity softErrorActivity) {
        softErrorActivity.setPresenter(new SoftErrorPresenter(softErrorActivity, new SoftErrorInteractor(softErrorActivity.getViewContext())));
    }

    public static void attachMinorErrorPresenter(MinorErrorActivity minorErrorActivity) {
        minorErrorActivity.setPresenter(new MinorErrorPresenter(minorErrorActivity, new MinorErrorInteractor(minorErrorActivity.getViewContext())));
    }

    /**
     * The sheet of a service of the customer (its id and the customer's role on it) under a
     * heading; the loyalty offers show it for a service they can't be redeemed for.
     */
    public BaseFragment2<?> createFragmentWithTwoPayloads(Serializable heading, String assetId, UserRole privilege) {
        // Unlike the neighbouring helpers this is an instance method, though it uses no field; the
        // fragment comes straight from newInstance.
        return LoyaltyAssetSheetFragment.newInstance(heading, assetId, privilege);
    }

    public static BaseFragment2<?> createDebuggerFragment() {
        // A new fragment per call, with no arguments.
        return new DebuggerFragment();
    }

    public static BaseFragment2<?> createContextualHelpFragment(ContextualHelpItem contextualHelpItem, ContextualHelpItemType contextualHelpItemType, String serviceCategory, String serviceSegment) {
        ContextualHelpFragment contextualHelpFragment = new ContextualHelpFragment();
        // Keys mix snake case ("service_category") and camel case ("serviceSegment"); the reading
        // side must use these exact strings. Null strings are stored as they are.
        Bundle bundle = new Bundle();
        bundle.putSerializable("contextual_help_item", contextualHelpItem);
        bundle.putSerializable("contextual_help_type", contextualHelpItemType);
        bundle.putString("service_category", serviceCategory);
        bundle.putString("serviceSegment", serviceSegment);
        contextualHelpFragment.setArguments(bundle);
        return contextualHelpFragment;
    }

    /**
     * Returns BaseFragment, not BaseFragment2 like the other fragment helpers.
     */
    public static BaseFragment<?> createContextualHelpScreenFragment(ContextualHelpScreen contextualHelpScreen, ContextualHelpItemType contextualHelpItemType, String serviceCategory, String serviceSegment, int totalPages, int currentPage) {
        ContextualHelpScreenFragment contextualHelpScreenFragment = new ContextualHelpScreenFragment();
        Bundle bundle = new Bundle();
        // Shares the type, category and segment keys with createContextualHelpFragment and adds
        // paging: for totalPages 5 and currentPage 2, both ints are stored unchanged, and nothing
        // checks that currentPage lies within totalPages.
        bundle.putSerializable("contextual_help_screen", contextualHelpScreen);
        bundle.putSerializable("contextual_help_type", contextualHelpItemType);
        bundle.putString("service_category", serviceCategory);
        bundle.putString("serviceSegment", serviceSegment);
        bundle.putInt("totalPages", totalPages);
        bundle.putInt("currentPage", currentPage);
        contextualHelpScreenFragment.setArguments(bundle);
        return contextualHelpScreenFragment;
    }
}

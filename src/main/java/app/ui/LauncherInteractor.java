package app.ui;

import android.content.Intent;

import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;
import com.meldalio.oneapp.authinterface.cms.IGreenfieldSetting;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportDataManager;
import com.meldalio.oneapp.homegatewayinterface.cms.IHomeGatewayCmsSettingsProvider;

import java.util.ArrayList;

import dagger.Lazy;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads what the launcher decides the start on (the app configuration from the backend and the
 * pending consents of a signed-in user), the app update info, contextual help and the API
 * monitoring dictionary, and reports each to the presenter. The session and deep link answers
 * come from the auth session and the deep link checker.
 */
public class LauncherInteractor implements LauncherContract.Interactor {

    /** The app configuration and update info, relative to the backend's base URL. */
    static final String APP_CONFIG_PATH = "appConfig";
    static final String APP_UPDATE_PATH = "appUpdate";

    static final String KEY_TRANSLATION_VERSION = "TranslationVersion";
    static final String KEY_API_MONITOR_TIMESTAMP = "ApMonitorConfigTimestamp";

    protected final Lazy<ICmsDataManager> cmsDataManager;
    protected final Lazy<IHelpAndSupportDataManager> helpAndSupportDataManager;
    protected final Lazy<AuthSessionManager> authSessionManager;
    protected final Lazy<ConsentContract3> consentRepository;
    protected final Lazy<AppUpdateRepository> appUpdateRepository;
    protected final Lazy<Translator> translator;
    protected final Lazy<Environment> environment;
    protected final Lazy<DeepLinkChecker> deepLinkChecker;
    protected final Lazy<IHomeGatewayCmsSettingsProvider> homeGatewayCmsSettingsProvider;
    protected final Lazy<AppConfigProvider> appConfigProvider;
    protected final Lazy<IAuthSettingsProvider> authSettingsProvider;

    protected final CompositeDisposable disposables = new CompositeDisposable();

    protected LauncherContract.Presenter presenter;

    public LauncherInteractor(Lazy<ICmsDataManager> cmsDataManager,
                              Lazy<IHelpAndSupportDataManager> helpAndSupportDataManager,
                              Lazy<AuthSessionManager> authSessionManager,
                              Lazy<ConsentContract3> consentRepository,
                              Lazy<AppUpdateRepository> appUpdateRepository,
                              Lazy<Translator> translator,
                              Lazy<Environment> environment,
                              Lazy<DeepLinkChecker> deepLinkChecker,
                              Lazy<IHomeGatewayCmsSettingsProvider> homeGatewayCmsSettingsProvider,
                              Lazy<AppConfigProvider> appConfigProvider,
                              Lazy<IAuthSettingsProvider> authSettingsProvider) {
        this.cmsDataManager = cmsDataManager;
        this.helpAndSupportDataManager = helpAndSupportDataManager;
        this.authSessionManager = authSessionManager;
        this.consentRepository = consentRepository;
        this.appUpdateRepository = appUpdateRepository;
        this.translator = translator;
        this.environment = environment;
        this.deepLinkChecker = deepLinkChecker;
        this.homeGatewayCmsSettingsProvider = homeGatewayCmsSettingsProvider;
        this.appConfigProvider = appConfigProvider;
        this.authSettingsProvider = authSettingsProvider;
    }

    @Override
    public void attachPresenter(LauncherContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /** Refreshes the CMS configuration the settings providers read; the start reads the kept one meanwhile. */
    @Override
    public void init() {
        disposables.add(cmsDataManager.get().load()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Functions.EMPTY_ACTION, presenter::onLoadError));
    }

    /** The launch screen loads again through loadDashboard(); nothing else to load anew. */
    @Override
    public void refresh() {
    }

    /**
     * The app configuration and the pending consents together: the presenter gets both at once,
     * after the translation version. A signed-out user has no consents pending; a session whose
     * profile PIN was never given is ended, as leaving the PIN prompt ends it. Load errors go
     * through the presenter's dashboard stream (the error screen and its retry).
     */
    @Override
    public void loadDashboard() {
        Single<ConsentContract3.ConsentPair> consents = isAuthenticated()
                ? consentRepository.get().getConsentData(presenter.getCloseHostStream(), true).firstOrError()
                : Completable.fromAction(authSessionManager.get()::logout)
                        .andThen(Single.just(new ConsentContract3.ConsentPair(new ArrayList<>(), new ArrayList<>())));
        Single<AppBlockConfig> appConfig = appUpdateRepository.get()
                .fetchConfig(APP_CONFIG_PATH, environment.get().getAppId());
        disposables.add(Single.zip(consents, appConfig, Pair<ConsentContract3.ConsentPair, AppBlockConfig>::new)
                .compose(presenter.getDashboardStream())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.second.getMeta() != null) {
                        presenter.setPullToRefreshDisabled(data.second.getMeta().isPTRDisabled());
                    }
                    presenter.onTranslationVersionLoaded(data.second);
                    presenter.handleDashboardData(data.first, data.second);
                }, presenter::onLoadError));
        disposables.add(appUpdateRepository.get().fetchAppUpdateInfo(APP_UPDATE_PATH, environment.get().getAppId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(presenter::onAppUpdateInfo, presenter::onLoadError));
    }

    @Override
    public void awaitConfiguration(Runnable next) {
        if (cmsDataManager.get().hasConfiguration()) {
            next.run();
            return;
        }
        disposables.add(cmsDataManager.get().load()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::run, error -> {
                    presenter.onLoadError(error);
                    next.run();
                }));
    }

    @Override
    public void loadContextualHelp() {
        disposables.add(helpAndSupportDataManager.get().getContextualHelp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(presenter::onContextualHelpLoaded, presenter::onContextualHelpError));
    }

    /** Signed in, with the profile PIN given where the profile asks for it. */
    @Override
    public boolean isAuthenticated() {
        return authSessionManager.get().isLoggedIn()
                && !appConfigProvider.get().getPreferences().getBoolean(AuthRepository.KEY_PROFILE_PIN_PENDING);
    }

    /**
     * As the auth settings of the app configuration say: with the greenfield onboarding on, the
     * start opens it (the auth feature's first screen); a configuration without the setting has it
     * off.
     */
    @Override
    public boolean isHomeEnabled() {
        IGreenfieldSetting greenfield = authSettingsProvider.get().getAuthSettings().getGreenfieldSetting();
        return greenfield != null && greenfield.getEnableGreenfield();
    }

    @Override
    public boolean isDeeplink(Intent intent) {
        return intent != null && deepLinkChecker.get().isDeepLink(intent);
    }

    /** A link from within the app needs no resolving and opens directly. */
    @Override
    public boolean canHandleDeeplink(Intent intent) {
        return intent != null && deepLinkChecker.get().isDeepLinkFromWithinApp(intent);
    }

    @Override
    public Class<?> getDeeplinkData() {
        return deepLinkChecker.get().provideDeepLinkClass();
    }

    /** Loads the API monitoring dictionary; the timestamp is stored once the presenter has it. */
    @Override
    public void fetchApiMonitorConfig(long newTimestamp) {
        disposables.add(cmsDataManager.get().loadApiMonitorConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    presenter.onCmsDictionaryLoaded(json);
                    presenter.onTimestampUpdated(newTimestamp);
                }, presenter::onLoadError));
    }

    @Override
    public void onTimestampUpdated(long newTimestamp) {
        appConfigProvider.get().getPreferences().putLong(KEY_API_MONITOR_TIMESTAMP, newTimestamp);
    }

    /** A newer translation version than the one loaded last reloads the translations. */
    @Override
    public void onTranslationVersionLoaded(int latestTranslationVersion) {
        Preferences preferences = appConfigProvider.get().getPreferences();
        if (latestTranslationVersion > preferences.getInt(KEY_TRANSLATION_VERSION, 0)) {
            translator.get().reloadTranslations(true);
            preferences.putInt(KEY_TRANSLATION_VERSION, latestTranslationVersion);
        }
    }

    @Override
    public void destroy() {
        disposables.clear();
    }
}

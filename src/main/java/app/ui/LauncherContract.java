package app.ui;

import android.app.PendingIntent;
import android.content.Intent;

import com.meldalio.oneapp.cmsinterface.ISupportedLanguagesSettings;
import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.core.data.entity.AppUpdateInfo;
import com.meldalio.oneapp.core.data.entity.ContextualHelpResponse;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem;

import java.util.List;

/**
 * Groups the launch screen's view, presenter, interactor and router contracts; the class holds no
 * state.
 */
public final class LauncherContract {

    private LauncherContract() {
    }

    /**
     * The launch screen: its loading view, the rooted-device block, the language picker and the
     * dialogs the presenter chooses.
     */
    public interface View extends PresentableView<Presenter> {
        void showRootedDevice();

        /** Resolves a deep link of the launching intent, then hands the start back to the presenter. */
        void handleDeepLink();

        void showBody();

        void showLoading();

        void showLanguageSelection();

        void applyLanguage();

        void hideDetails();

        void showDialog(BaseDialogFragment fragment);

        void initAds();

        /** The service widget's intent; null when the launcher was started without one. */
        PendingIntent getPendingIntent();

        String getAnalyticsAction();

        String getAnalyticsLabel();

        Intent getIntent();

        void finish();
    }

    /**
     * Start logic of the launcher. The interactor reports the loaded app configuration, CMS
     * content and contextual help here.
     */
    public interface Presenter extends PasscodeScreenView {
        void handleDeeplink(Intent intent, boolean isCold);

        void navigateToStartScreen();

        boolean isHomeEnabled();

        void handleDashboardData(ConsentContract3.ConsentPair dashboardData, AppBlockConfig appConfig);

        void reloadDashboard();

        StateStream<Pair<ConsentContract3.ConsentPair, AppBlockConfig>> getDashboardStream();

        StateStream<StreamData<ConsentContract3.ConsentPair>> getCloseHostStream();

        void onCmsDictionaryLoaded(String json);

        void onLoadError(Throwable t);

        void onTimestampUpdated(long newTimestamp);

        void onRefresh();

        void setPullToRefreshDisabled(boolean disablePullToRefresh);

        void onLanguageSettingsLoaded(ISupportedLanguagesSettings settings);

        void onTranslationVersionLoaded(AppBlockConfig appConfig);

        void onContextualHelpLoaded(ContextualHelpResponse contextualHelpResponse);

        void onContextualHelpError(Throwable throwable);

        void onAppUpdateInfo(AppUpdateInfo appUpdateInfo);
    }

    /**
     * Loads what the start needs (app configuration, CMS content, contextual help) and answers
     * the session and deep link questions of the presenter.
     */
    public interface Interactor extends BaseInteractor<Presenter> {
        void loadDashboard();

        void loadContextualHelp();

        /**
         * Runs next once a configuration is at hand: at once when one is kept, else when its load
         * ends (or fails).
         */
        void awaitConfiguration(Runnable next);

        boolean isAuthenticated();

        /** True when greenfield onboarding opens before anything else. */
        boolean isHomeEnabled();

        boolean isDeeplink(Intent intent);

        boolean canHandleDeeplink(Intent intent);

        /** The screen the last checked deep link opens. */
        Class<?> getDeeplinkData();

        void fetchApiMonitorConfig(long newTimestamp);

        void onTimestampUpdated(long newTimestamp);

        void onTranslationVersionLoaded(int latestTranslationVersion);
    }

    /**
     * Where the launcher goes: login, the start screen of a signed-in user, onboarding, consents,
     * deep links and the blocking dialogs.
     */
    public interface Router extends NavigationRouter {
        /** Opens greenfield onboarding in the launcher. */
        void openMainScreen();

        /** The start screen of a signed-in user. */
        void openStartScreen();

        /** Login. */
        void openSettings();

        /** The consent intro pages. */
        void openList(List<TopUpModel> list, boolean shouldNavigateToHome);

        BaseDialogFragment createDialogFragment(List<TopUpModel> result);

        BaseDialogFragment createDialogFragmentWithItems(List<TopUpModel> result);

        void startDeepLinkAndFinish(Intent intent, Class<?> clazz);

        void startDeepLink(Intent intent, Class<?> clazz);

        /** The force-update dialog. */
        BaseDialogFragment createDialog(String message, String confirmButtonText, String buttonAction, boolean isForceUpdate);

        /** The global-maintenance dialog. */
        BaseDialogFragment createDialogFromTitle(String message);

        void sendPendingIntent(PendingIntent pendingIntent);

        Intent getShortcutIntent(ShortcutMenuItem shortcutMenuItem);
    }
}

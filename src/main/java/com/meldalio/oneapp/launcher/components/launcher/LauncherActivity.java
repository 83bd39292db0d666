/*
 * Launcher screen that builds a presenter from a large set of providers and implements the view
 * side of its contract. Through that side it shows loading, a language picker, the rooted-device
 * notice, dialogs and fragments. Deep links come from the launch intent or from the app-linking
 * service and are unwrapped before being handed on, and failures fall back to the start screen.
 * onCreate sets the flavor-specific splash look and starts the install referrer. Dialog fragments
 * are hidden while an in-app message shows and are shown again after it closes.
 */
package com.meldalio.oneapp.launcher.components.launcher;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.huawei.agconnect.applinking.AGConnectAppLinking;
import com.meldalio.oneapp.cmsinterface.ISupportedLanguagesSettings;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.base.BaseDialogFragment;
import com.meldalio.oneapp.core.utils.referrer.AppInstallReferrer;
import com.meldalio.oneapp.launcher.components.LanguageSupportView;

import java.net.URLDecoder;

import app.ui.AdsInitListener;
import app.ui.AppLinkingHelper;
import app.ui.AppUpdateHolder;
import app.ui.ColorUtils;
import app.ui.ComponentProvider;
import app.ui.CoreResources;
import app.ui.CrashLogger;
import app.ui.DeepLinkListener;
import app.ui.DeepLinkResolver;
import app.ui.DeepLinkResolver.AgLinkSuccessListener;
import app.ui.DeepLinkResolver.DeepLinkFailureListener;
import app.ui.Environment;
import app.ui.InFlightViewHelper;
import app.ui.Injected;
import app.ui.LanguageCallback;
import app.ui.LanguageSupportCallback;
import app.ui.LauncherContract;
import app.ui.LauncherInjector;
import app.ui.LauncherInteractor;
import app.ui.LauncherNavigator;
import app.ui.LauncherPresenter;
import app.ui.Logger2;
import app.ui.R;
import app.ui.ServiceDialog;

public class LauncherActivity extends BaseActivity<LauncherContract.Presenter> implements LauncherContract.View{

    /**
     * Language picker dialog, kept so showLoading can dismiss it before showing the loading view;
     * in this class only showLanguageSelection sets it.
     */
    protected ServiceDialog mDialog;
    @BindView(R.id.mainView)
    FrameLayout mMainView;

    @BindView(R.id.appLoadingView)
    RelativeLayout mAppLoadingView;

    @BindView(R.id.bodyDashboard)
    TextView mBody;

    @BindView(R.id.rooted_layout_wrapper)
    ConstraintLayout mRootedDeviceWrapper;

    @BindView(R.id.details_container)
    LinearLayout mDetailContainer;

    @BindView(R.id.loading_animation)
    LottieAnimationView mLottieAnimationView;

    @BindView(R.id.heyah_icon)
    ImageView mHeyahIcon;

    /**
     * Bundle of providers read by initPresenter, filled by the injector call there.
     */
    @Injected
    public InFlightViewHelper mLauncherBuilder;

    @Injected
    public CrashLogger fabricUtil;

    @Injected
    public Environment mIEnvironment;

    @Injected
    public AppInstallReferrer mAppInstallReferrer;

    /**
     * Last dialog fragment passed to showDialog, kept after it is dismissed so onInAppClosed can
     * show it again.
     */
    private BaseDialogFragment mFragment;
    
    @Injected
    public AppUpdateHolder mSessionVariables;

    @Override
    public void setView() {
        setContentView(R.layout.launcher_layout);
    }

    /**
     * The injector call must come first, because it has to fill mLauncherBuilder before the
     * construction below reads it.
     */
    @Override
    public void initPresenter() {
        ((LauncherInjector) ComponentProvider.getComponent()).injectLauncherActivity(this);

        InFlightViewHelper launcherBuilder = mLauncherBuilder;

        // Arguments are positional and must match the interactor, navigator and presenter
        // constructors. Some providers, such as flight, environment and app config, go into more than
        // one slot. The launcher settings are read when asked, so a first start's loaded
        // configuration counts.
        setPresenter(new LauncherPresenter(this, new LauncherInteractor(launcherBuilder.cmsDataManager, launcherBuilder.helpAndSupportDataManager, launcherBuilder.authSessionManagerProvider, launcherBuilder.consentContractProvider, launcherBuilder.appUpdateRepositoryProvider, launcherBuilder.flightProvider, launcherBuilder.environmentProvider, launcherBuilder.deepLinkCheckerProvider, launcherBuilder.homeGatewayCmsSettingsProvider, launcherBuilder.appConfigProviderProvider, launcherBuilder.authSettingsProvider), new LauncherNavigator(getViewContext(), launcherBuilder.authScreenNavigatorProvider, launcherBuilder.intentFactoryProvider, launcherBuilder, launcherBuilder.settingsNavigatorProvider), launcherBuilder.settingsNavigatorFactoryProvider, launcherBuilder.cacheManagerProvider, launcherBuilder.globalSettingsProvider, launcherBuilder.eventTrackerProvider, launcherBuilder.menuDataManager, launcherBuilder.screenFactory2Provider, launcherBuilder.appUpdateHolderProvider, launcherBuilder.flightProvider, launcherBuilder.attributeProvider, launcherBuilder.corePreferencesProvider, launcherBuilder.apiMonitoring, launcherBuilder.centralLoggingSettingsProvider, () -> launcherBuilder.launcherSettingsProvider.getLauncherSettings().isEnableOnboardingChangeLanguage(), launcherBuilder.cmsSettingsProvider.getCmsSettings(), launcherBuilder.environmentProvider, launcherBuilder.presenterState, launcherBuilder.shortcutHelper, launcherBuilder.languageChangeNotifier, launcherBuilder.menuSettingsProvider, launcherBuilder.menuItemMapper, launcherBuilder.liveChatServiceProvider.get(), launcherBuilder.analyticsLogger, launcherBuilder.appConfigProviderProvider, launcherBuilder.settingCmsSettingsProvider.getSettingSettings(), launcherBuilder.consentSettingsProvider, launcherBuilder.helpAndSupportSettingsProvider, launcherBuilder.authSettingsProvider));
    }

    @Override
    public final void showRootedDevice() {
        mRootedDeviceWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public final void handleDeepLink() {
        final Intent intent = getIntent();

        DeepLinkResolver resolver = new DeepLinkResolver();
        // Handles the outcomes the resolver reports: a link is unwrapped and handed on, while no
        // link or an error falls back to the start screen.
        resolver.listener = new DeepLinkListener() {
            @Override
            public void onLink(Uri uri) {
                try {
                    // The received link carries the real one URL-encoded in its deeplinkurl query
                    // parameter; for example %3A%2F%2F in the value decodes to ://. If the
                    // parameter is absent, getQueryParameter returns null and decode throws, and
                    // the catch turns that into the start-screen fallback.
                    String actualLink = uri.getQueryParameter("deeplinkurl");
                    String decodedLink = URLDecoder.decode(actualLink, "UTF-8");
                    Logger2.debug("Actual Deeplink " + decodedLink);
                    // The decoded link replaces the intent's data, so the presenter gets the inner
                    // link in place of the wrapper.
                    intent.setData(Uri.parse(decodedLink));
                    mPresenter.handleDeeplink(intent, false);
                } catch (Exception e) {
                    Logger2.error(e);
                    mPresenter.navigateToStartScreen();
                }
            }

            @Override
            public void onNoLink() {
                mPresenter.navigateToStartScreen();
            }

            @Override
            public void onError() {
                mPresenter.navigateToStartScreen();
            }
        };

        // Order matters: an install-referrer launch resolves the launch intent even where app
        // linking is available. Only otherwise is the app-linking service asked, and only if the
        // environment enables it. A null intent resolves nothing on these paths, so no listener
        // callback follows.
        if (AppLinkingHelper.INSTANCE.isInstallReferrerLaunch(this)) {
            if (intent != null) {
                resolver.resolveIntent(intent);
            }
        } else if (AppLinkingHelper.INSTANCE.isAppLinkingAvailable(this)) {
            try {
                if (mIEnvironment.isAppLinkingEnabled()) {
                    // The lookup is asynchronous; success and failure are reported through
                    // wrappers that hold the same resolver.
                    AGConnectAppLinking.getInstance().getAppLinking(this)
                            .addOnSuccessListener(new AgLinkSuccessListener(resolver))
                            .addOnFailureListener(new DeepLinkFailureListener(resolver));
                } else if (intent != null) {
                    resolver.resolveIntent(intent);
                }
            } catch (Throwable t) {
                CrashLogger.recordException(t);
                mPresenter.navigateToStartScreen();
            }
        } else {
            if (intent != null) {
                resolver.resolveIntent(intent);
            }
        }
    }

    @Override
    public final void showBody() {
        // The text is the language service's translation for this key, not the plain resource
        // string.
        mBody.setText(mLanguageService.getTranslationString(R.string.bodyDashboard));
    }

    @Override
    public final void showLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mAppLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showLanguageSelection() {

        LanguageSupportView langPicker = new LanguageSupportView(this);
        LanguageCallback callback = new LanguageCallback(this);
        LanguageSupportCallback langCallback = new LanguageSupportCallback(this);
        langPicker.setupView(callback, langCallback);

        ServiceDialog.Builder mDialogBuilder = new ServiceDialog.Builder(this);
        mDialogBuilder.contentView = langPicker;
        mDialogBuilder.cancelable = Boolean.FALSE;
        mDialog = new ServiceDialog(mDialogBuilder) {
            @Override
            public void onBackPressed() {
                LauncherActivity.this.finish();
            }
        };
        mDialog.show();
        // The loading view stays hidden while the picker is up; showLoading shows it again and
        // dismisses the picker.
        mAppLoadingView.setVisibility(View.GONE);
    }

    @Override
    public final void applyLanguage() {
        mLanguageService.applyLocale(getApplicationContext());
    }

    /**
     * These three read extras under fixed keys from the intent that started the activity; each
     * returns null when its extra is absent.
     */
    @Override
    public final PendingIntent getPendingIntent() {
        return getIntent().getParcelableExtra("LauncherActivity.PENDING_INTENT");
    }

    @Override
    public final String getAnalyticsAction() {
        return getIntent().getStringExtra("LauncherActivity.ANALYTICS_ACTION");
    }

    @Override
    public final String getAnalyticsLabel() {
        return getIntent().getStringExtra("LauncherActivity.ANALYTICS_LABEL");
    }

    @Override
    public void logScreenName() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mIEnvironment, the bound views and mAppInstallReferrer are used right after this call,
        // so they must be set by the time it returns.
        super.onCreate(savedInstanceState);
        mIEnvironment.getFlavor();

        // equals is called on the flavor, so getFlavor must not return null.
        boolean isHeyah = mIEnvironment.getFlavor().equals("HEYAH");

        // Exactly one of the animation and the static icon is visible.
        mLottieAnimationView.setVisibility(isHeyah ? View.GONE : View.VISIBLE);
        mHeyahIcon.setVisibility(isHeyah ? View.VISIBLE : View.GONE);

        if(isHeyah) {
            getWindow().setBackgroundDrawableResource(R.drawable.splash_screen);
        } else {
            getWindow().setBackgroundDrawableResource(R.color.tm_deep_magenta);
        }
        
        // Lets content lay out behind the status and navigation bars, with stable insets so the
        // layout does not shift when the bars show or hide.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        getWindow().setStatusBarColor(
                ColorUtils.resolveColor(this, CoreResources.Colors.statusBar));
        getWindow().setNavigationBarColor(
                ColorUtils.resolveColor(this, CoreResources.Colors.navigationBar));

        mAppInstallReferrer.start();
    }

    @Override
    public boolean showMoEInAppNativ() {
        return false;
    }

    @Override
    public final void hideDetails() {
        // INVISIBLE rather than GONE, so the container keeps its space in the layout.
        mDetailContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void showDialog(BaseDialogFragment fragment) {
        mFragment = fragment;
        getSupportFragmentManager().beginTransaction();
        // The empty tag means the fragment is not found again by tag; it is reached through
        // mFragment instead.
        fragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void openFragment(final Fragment fragment, boolean addToBackStack) {
        // Ignored once the activity is finishing, so no fragment is added to a closing screen.
        if (isFinishing()) {
            return;
        }
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int containerId = R.id.main_content;
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        // replaces the fragment in the container; back returns to the one it replaces, if any
        transaction.replace(containerId, fragment, null);
        // No back stack entry for the first fragment, so back never returns to an empty container.
        if (addToBackStack && getSupportFragmentManager().findFragmentById(containerId) != null) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void onInAppClosed() {
        super.onInAppClosed();
        // Re-shows the last dialog after an in-app message closes; it is the same instance that
        // onInAppShown dismissed.
        if(mFragment != null) {
            showDialog(mFragment);
        }
    }

    @Override
    public void onInAppShown() {
        super.onInAppShown();
        // Hides the dialog while the in-app message is up; mFragment stays set so onInAppClosed
        // can show it again.
        if(mFragment != null) {
            mFragment.dismiss();
        }
    }

    @Override
    public final void initAds() {
        /**
         * Initialize the mobile ads SDK
         */
        MobileAds.initialize(this, AdsInitListener.INSTANCE);
    }

    /**
     * Hands loaded language settings to the presenter, so initPresenter must already have set
     * in.mPresenter.
     */
    public static void applyLanguageSettings(LauncherActivity in, ISupportedLanguagesSettings isupportedlanguagessettings)
    {
        in.mPresenter.onLanguageSettingsLoaded(isupportedlanguagessettings);
    }

    /**
     * Forwards to the presenter's onRefresh and, like the method above, needs initPresenter to
     * have run.
     */
    public static void resumeFlow(LauncherActivity in)
    {
        in.mPresenter.onRefresh();
    }

    /**
     * Logs the map of ad adapter statuses from a finished ads initialization.
     */
    public static void logAdapterStatus(final InitializationStatus status) {
        Logger2.debug(new StringBuilder().append("#### ads sdk initialized with" )  .append( status.getAdapterStatusMap()) .toString());
    }
}

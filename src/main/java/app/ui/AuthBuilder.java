package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import android.text.InputType;

import com.meldalio.oneapp.auth.components.additionalcredentials.AdditionalCredentialsActivity;
import com.meldalio.oneapp.auth.components.connectservice.company.view.CompanyPitActivity;
import com.meldalio.oneapp.auth.components.connectservice.company.view.CompanyUserPassActivity;
import com.meldalio.oneapp.auth.components.connectservice.discoveredservices.DiscoveredServicesActivity;
import com.meldalio.oneapp.auth.components.connectservice.enterpin.BaseEnterPinActivity;
import com.meldalio.oneapp.auth.components.connectservice.requestpin.BaseRequestPinActivity;
import com.meldalio.oneapp.auth.components.connectservice.selecttype.SelectTypeActivity;
import com.meldalio.oneapp.auth.components.greenfield.onboarding.OnboardingFragment;
import com.meldalio.oneapp.auth.components.landingScreen.LandingActivity;
import com.meldalio.oneapp.auth.components.login.LoginFragment;
import com.meldalio.oneapp.auth.components.loginmethodselector.LoginMethodSelectorFragment;
import com.meldalio.oneapp.auth.components.loginmethodselector.adapter.loginmethod.LoginMethodViewHolder;
import com.meldalio.oneapp.auth.components.otp.OtpLoginFragment;
import com.meldalio.oneapp.auth.components.recovery.PasswordRecoveryFragment;
import com.meldalio.oneapp.auth.components.socialloginconfirmation.errordialog.SocialLoginErrorDialog;
import com.meldalio.oneapp.authinterface.cms.IAuthSettings;
import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;
import com.meldalio.oneapp.authinterface.cms.IConnectServiceSettings;
import com.meldalio.oneapp.authinterface.cms.enums.ConnectService;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.coreinterface.data.enums.KeyboardType;
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import java.util.List;

import dagger.Lazy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Builds the sign-in screens and the screens of connecting a service to the profile: their
 * intents and fragments, and their presenters, wired with what the auth module holds.
 */
public class AuthBuilder {

    /** The home shell the app opens once signed in. */
    static final String HOME_ACTIVITY = "com.meldalio.oneapp.home.components.home.HomeActivity";

    /** The launcher, where the app starts. */
    static final String LAUNCHER_ACTIVITY = "com.meldalio.oneapp.launcher.components.launcher.LauncherActivity";

    /** The extras of the landing that open it on another first screen. */
    static final String EXTRA_OTP_CHANNEL = "Param.OTP_CHANNEL";
    static final String EXTRA_LOGIN_METHODS = "Param.LOGIN_METHODS";
    static final String EXTRA_USERNAME_LOGIN = "Param.USERNAME_LOGIN";

    /** The username of a user whose access is restricted (AdditionalCredentialsActivity reads it). */
    public static final String ACCESS_RESTRICTED_USERNAME = "Param.ACCESS_RESTRICTED_USERNAME";

    /** The extra of a connect-service step of a profile protected by a profile PIN: no screenshots. */
    public static final String EXTRA_SECURE = "ConnectService.SECURE";

    private final AuthRepository authRepository;
    private final ConsentContract3 consentRepository;
    private final IAuthSettingsProvider authSettingsProvider;
    private final CryptoHelper cryptoHelper;
    private final DefaultAnalyticsLogger analyticsStore;
    private final SettingsNavigator settingsNavigator;
    private final ConnectServiceDependencies connectService;

    public AuthBuilder(AuthRepository authRepository, ConsentContract3 consentRepository, IAuthSettingsProvider authSettingsProvider,
                       CryptoHelper cryptoHelper, DefaultAnalyticsLogger analyticsStore, SettingsNavigator settingsNavigator,
                       ConnectServiceDependencies connectService) {
        this.authRepository = authRepository;
        this.consentRepository = consentRepository;
        this.authSettingsProvider = authSettingsProvider;
        this.cryptoHelper = cryptoHelper;
        this.analyticsStore = analyticsStore;
        this.settingsNavigator = settingsNavigator;
        this.connectService = connectService;
    }

    /**
     * What the connect-service screens take besides the auth feature's own parts: the PIN request
     * kept between the steps, the received messages, the profile and its services, the CMS, the
     * home shell's intents and menu, and the session.
     */
    public static class ConnectServiceDependencies {
        final PinStore pinStore;
        final MessageStream messageStream;
        final Lazy<ProfileRepository> profileRepository;
        final Lazy<ICmsDataManager> cmsDataManager;
        final Lazy<IntentFactory> intentFactory;
        final Lazy<IMenuEventEmitter> menuEventEmitter;
        final Lazy<AuthSessionManager> sessionManager;
        final Lazy<PhoneNumberHelper> phoneNumberHelper;

        public ConnectServiceDependencies(PinStore pinStore, MessageStream messageStream, Lazy<ProfileRepository> profileRepository,
                                          Lazy<ICmsDataManager> cmsDataManager, Lazy<IntentFactory> intentFactory,
                                          Lazy<IMenuEventEmitter> menuEventEmitter, Lazy<AuthSessionManager> sessionManager,
                                          Lazy<PhoneNumberHelper> phoneNumberHelper) {
            this.pinStore = pinStore;
            this.messageStream = messageStream;
            this.profileRepository = profileRepository;
            this.cmsDataManager = cmsDataManager;
            this.intentFactory = intentFactory;
            this.menuEventEmitter = menuEventEmitter;
            this.sessionManager = sessionManager;
            this.phoneNumberHelper = phoneNumberHelper;
        }
    }

    /**
     * The sign-in landing: the user chooses how to sign in.
     */
    public static Intent createLandingIntent(Context context) {
        return new Intent(context, LandingActivity.class);
    }

    /**
     * The sign-in with username and password, as a screen of its own.
     */
    public static Intent createUsernameLoginIntent(Context context) {
        return createLandingIntent(context).putExtra(EXTRA_USERNAME_LOGIN, true);
    }

    /**
     * The sign-in with username and password, to open in the current host.
     */
    public static LoginFragment createUsernameLoginFragment() {
        return new LoginFragment();
    }

    /**
     * The home shell, in a task of its own: the sign-in screens are gone once it opens.
     */
    public static Intent createHomeIntent(Context context) {
        Intent intent = new Intent().setClassName(context, HOME_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * The start in a task of its own, as after a sign-in: the launcher's checks (the consents still
     * to answer) come before the home shell opens.
     */
    public static Intent createStartIntent(Context context) {
        Intent intent = new Intent().setClassName(context, LAUNCHER_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /** The start (createStartIntent) in place of the sign-in's screen. */
    public static void openStart(Activity host) {
        host.startActivity(createStartIntent(host));
        host.finish();
    }

    /**
     * Where a sign-in other than the username's (a PIN sent by SMS or e-mail, the additional
     * credentials, auto-login, Facebook) goes on, as the username's does (LoginStateConsumer): a
     * profile that asks for its profile PIN is asked for it first (a refused PIN again, leaving the
     * prompt ends the session the sign-in started), then signedIn runs.
     */
    @SuppressLint("CheckResult")
    public void continueSignIn(Activity host, LoginStatus status, boolean pinRefused, Runnable signedIn) {
        if (status != LoginStatus.ACCESS_PROFILEPIN) {
            signedIn.run();
            return;
        }
        new LoginRouter(host, null, settingsNavigator).openProfilePinPrompt(pinRefused, pin ->
                authRepository.loginWithProfilePin(pin)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(next -> continueSignIn(host, next, true, signedIn), Logger2::logError),
                () -> authRepository.logout().subscribeOn(Schedulers.io()).subscribe(() -> { }, Logger2::logError));
    }

    /**
     * The additional credentials of a user whose access is restricted: a PIN sent by SMS to the
     * account's phone number signs in (the one-time PIN login), with the username under the extra
     * the additional-credentials screen was opened with.
     */
    public Fragment provideAdditionalScreen(String username) {
        OtpLoginFragment fragment = OtpLoginFragment.newInstance(OtpContract.OtpChannel.SMS);
        fragment.getArguments().putString(ACCESS_RESTRICTED_USERNAME, username);
        return fragment;
    }

    /**
     * The additional credentials of a user whose access is restricted, as a screen of its own.
     */
    public static Intent createAdditionalCredentialsIntent(Context context, String username) {
        return new Intent(context, AdditionalCredentialsActivity.class).putExtra(ACCESS_RESTRICTED_USERNAME, username);
    }

    public IAuthSettings getAuthSettings() {
        return authSettingsProvider.getAuthSettings();
    }

    /**
     * Gives the login screen its presenter.
     */
    public void attachFragment(LoginFragment fragment) {
        LoginPresenterImpl interactor = new LoginPresenterImpl(authRepository, consentRepository, authSettingsProvider,
                cryptoHelper, analyticsStore, authRepository);
        LoginRouter router = new LoginRouter(fragment.getActivity(), fragment, settingsNavigator);
        fragment.setPresenter(new LoginPresenter(fragment, router, interactor, getAuthSettings().isShowConsentIntro()));
    }

    /**
     * Gives the greenfield onboarding screen its presenter; continuing opens the registration
     * (UnimplementedRouter).
     */
    public void attachFragment(OnboardingFragment fragment) {
        fragment.setPresenter(new NavigationPresenterImpl(fragment, new UnimplementedRouter(fragment.getActivity())));
    }

    /**
     * The login method picker of an existing customer (the picker leaves registration through it).
     */
    public static LoginMethodSelectorFragment createRegistrationFragment() {
        return LoginMethodSelectorFragment.newInstance(false, false);
    }

    /**
     * The login method picker in registration mode: a new customer picks how to register (the
     * picker's register action and the social login error's REGISTER open it).
     */
    public static LoginMethodSelectorFragment createLoginFragment() {
        return LoginMethodSelectorFragment.newInstance(true, false);
    }

    /**
     * The terms a new customer starts from: the greenfield onboarding.
     */
    public static OnboardingFragment createTermsFragment() {
        return new OnboardingFragment();
    }

    /**
     * The recovery of a forgotten password, to open in the current host.
     */
    public static PasswordRecoveryFragment createPasswordRecoveryFragment() {
        return new PasswordRecoveryFragment();
    }

    /**
     * Has the backend send a new password to the customer with the phone number.
     */
    public io.reactivex.Completable recoverPassword(String phoneNumber) {
        return authRepository.recoverPassword(phoneNumber);
    }

    public static SocialLoginErrorDialog createSocialLoginErrorDialog() {
        return new SocialLoginErrorDialog();
    }

    public static LoginMethodViewHolder createLoginMethodViewHolder(View itemView) {
        return new LoginMethodViewHolder(itemView);
    }

    /**
     * Gives a login method row its presenter; the row continues with its method through the
     * method router of the screen holding it.
     */
    public void inject(LoginMethodViewHolder holder) {
        AppComponent component = ComponentProvider.getComponent();
        EventTracker eventTracker = component.getPreferences2();
        LoginMethodNavigator router = new LoginMethodNavigator(holder.getViewContext(), this, eventTracker);
        holder.mBuilder = this;
        holder.setPresenter(new LoginDetailsPresenter(holder, new LoginMethodInteractorImpl(), router,
                component.getTranslator(), eventTracker));
    }

    /**
     * The auto-login of the picker: the line the device is connected through signs in.
     */
    public io.reactivex.Single<LoginStatus> loginWithHeaderEnrichment() {
        return authRepository.loginWithHeaderEnrichment();
    }

    /**
     * The social login of the picker: the token of the Facebook account signs in.
     */
    public io.reactivex.Single<LoginStatus> loginWithSocial(String token, String accountId) {
        return authRepository.loginWithSocial(token, accountId);
    }

    /**
     * Gives the login method picker its presenter.
     */
    public void attachFragment(LoginMethodSelectorFragment fragment) {
        AppComponent component = ComponentProvider.getComponent();
        LoginSelectorRouter router = new LoginSelectorRouter(fragment.getActivity(), this);
        fragment.setPresenter(new LoginMethodSelectorPresenter(fragment, new LoginMethodSelectorInteractor(authSettingsProvider),
                router, new LoginTracker(component.getPreferences2()), new NetworkInfo(fragment.requireContext()),
                authSettingsProvider));
    }

    /**
     * The one-time PIN login over the channel, as the first screen of a sign-in of its own.
     */
    public static Intent createOtpIntent(Context context, OtpContract.OtpChannel channel) {
        return new Intent(context, LandingActivity.class).putExtra(EXTRA_OTP_CHANNEL, channel.name());
    }

    /**
     * The login method picker in registration mode, as the first screen of a sign-in of its own:
     * a service is added to the profile by logging in to it (the caller adds the return flow).
     */
    public static Intent createAddServiceIntent(Context context) {
        return new Intent(context, LandingActivity.class).putExtra(EXTRA_LOGIN_METHODS, true);
    }

    /**
     * The first screen of the sign-in the intent opens: the introduction of the consents still to
     * answer (the consent summary), the one-time PIN login, the sign-in with username and password,
     * or the picker in registration mode where the intent asks for them, else the login method
     * picker, where the user chooses how to sign in.
     */
    public Fragment createLandingFragment(Intent intent) {
        String pendingItems = intent.getStringExtra(AuthNavigator.EXTRA_PENDING_ITEMS);
        if (pendingItems != null) {
            return settingsNavigator.createConsentSummary(pendingItems, true, false);
        }
        String otpChannel = intent.getStringExtra(EXTRA_OTP_CHANNEL);
        if (otpChannel != null) {
            return OtpLoginFragment.newInstance(OtpContract.OtpChannel.valueOf(otpChannel));
        }
        if (intent.getBooleanExtra(EXTRA_LOGIN_METHODS, false)) {
            return createLoginFragment();
        }
        if (intent.getBooleanExtra(EXTRA_USERNAME_LOGIN, false)) {
            return createUsernameLoginFragment();
        }
        return createRegistrationFragment();
    }

    /**
     * The one-time PIN login over the channel, to open in the current host; the flow is the login.
     */
    public static OtpLoginFragment createOtpFragment(OtpContract.AuthFlowType flowType, OtpContract.OtpChannel channel) {
        return OtpLoginFragment.newInstance(channel);
    }

    /**
     * Gives the one-time PIN login the repository it asks for the PIN and signs in with.
     */
    public void attachFragment(OtpLoginFragment fragment) {
        fragment.setAuthRepository(authRepository);
    }

    /**
     * Connecting a service to the profile: its first step, the choice of the kind of service.
     */
    public static Intent createSelectTypeIntent(Context context) {
        return new Intent(context, SelectTypeActivity.class);
    }

    /** The step that takes the service's id, as the first step of the flow or not. */
    public static Intent serviceIdIntent(Context context, ConnectService service, boolean firstStep) {
        return BaseRequestPinActivity.createIntent(context, service, firstStep);
    }

    /** The step that takes the PIN of the service. */
    public static Intent addServiceIntent(Context context, ConnectService service) {
        return BaseEnterPinActivity.createIntent(context, service);
    }

    /** The outcome of the flow as a message. */
    public static Intent messageIntent(Context context, String message) {
        return DiscoveredServicesActivity.createMessageIntent(context, message);
    }

    /** The outcome of the flow: the services added, and those that could not be. */
    public static Intent assetsIntent(Context context, List<IManageableAsset> added, List<IManageableAsset> notAdded) {
        return DiscoveredServicesActivity.createIntent(context, added, notAdded);
    }

    /** The sign-in of the company's administrator, as the configuration says the company connects. */
    public static Intent companyIntent(Context context, IConnectServiceSettings.CompanyMethod method) {
        return method == IConnectServiceSettings.CompanyMethod.PIT
                ? CompanyPitActivity.createIntent(context)
                : CompanyUserPassActivity.createIntent(context);
    }

    /** The input type of a field for the keyboard the configuration names. */
    public static int inputType(KeyboardType keyboardType) {
        switch (keyboardType) {
            case PHONE_NUMBER:
                return InputType.TYPE_CLASS_PHONE;
            case EMAIL:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case NORMAL:
            case ALPHANUMERIC:
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    /**
     * Gives the choice of the kind of service its presenter: the profile PIN state comes first.
     */
    public ProfilePinContract.Router attach(SelectTypeActivity activity) {
        SelectTypeRouter router = new SelectTypeRouter(activity, this);
        activity.setPresenter(new SelectTypePresenter(activity, router, new ProfilePinPresenter(authRepository),
                connectService.profileRepository.get().getSelectedId()));
        return router;
    }

    /**
     * Gives the step that takes the service's id its presenter: a mobile number has a PIN sent to
     * it (servicePin/), another service's id is kept for the step that takes its own PIN.
     */
    public void attach(BaseRequestPinActivity activity) {
        AppComponent component = ComponentProvider.getComponent();
        activity.setPresenter(new ServiceIdPresenter(activity,
                new PhoneNumberPinPresenter(authRepository, connectService.pinStore, connectService.messageStream),
                new ServiceIdRouter(activity, this), component.getTranslator(), activity.mPhoneNumberTool,
                getAuthSettings().getConnectServiceMethods(), component.getEnvironment()));
    }

    /**
     * Gives the step that takes the PIN its presenter: the PIN goes to addServices/ as the PIN of
     * the service, and the services it gives access to are added to the profile. Where the
     * service's own PIN is set anew, the step first has a code sent to the service's contact
     * (servicePin/) and verifies the one entered (PUT servicePin/), then takes the new PIN
     * (servicePin/ with the PIN).
     */
    public void attach(BaseEnterPinActivity activity) {
        AppComponent component = ComponentProvider.getComponent();
        IAuthSettings settings = getAuthSettings();
        BasePinPresenter interactor;
        switch (activity.getMode()) {
            case VERIFY:
                interactor = new BasePinPresenter(authRepository, connectService.messageStream, connectService.pinStore, settings);
                break;
            case NEW:
                interactor = new NewPinPresenter(authRepository, connectService.messageStream, connectService.pinStore, settings);
                break;
            default:
                interactor = new ServicePinPresenter(authRepository, connectService.pinStore, settings);
                break;
        }
        activity.setPresenter(new RequestPinPresenter(activity, interactor,
                new ConnectServiceRouter(activity, this), component.getTranslator(), settings, component.getPreferences2(),
                settings.getConnectServiceMethods(), connectService.profileRepository.get(), connectService.phoneNumberHelper.get(),
                connectService.cmsDataManager.get()));
        if (activity.getMode() == BaseEnterPinActivity.Mode.VERIFY) {
            // the code goes to the contact of the service the flow keeps
            interactor.dismiss();
        }
    }

    /**
     * Gives the outcome of the flow its presenter: it goes on to the home shell's overview.
     */
    public void attach(DiscoveredServicesActivity.AssetsView view) {
        view.setPresenter(new DiscoveredServicesPresenter(view,
                new OverviewNavigator(view.getViewContext(), connectService.intentFactory.get(), connectService.menuEventEmitter.get()),
                new ConnectServiceInteractor(authSettingsProvider, connectService.sessionManager.get())));
    }

    /**
     * Gives the company administrator's sign-in its presenter (adminLogin/).
     */
    public void attach(CompanyPitActivity activity) {
        attachCompanyLogin(activity);
    }

    public void attach(CompanyUserPassActivity activity) {
        attachCompanyLogin(activity);
    }

    protected void attachCompanyLogin(CompanyPitContract.PitView view) {
        AppComponent component = ComponentProvider.getComponent();
        view.setPresenter(new CompanyPitPresenter(view, new CompanyPitInteractor(authRepository),
                new BaseConnectRouter(view.getViewContext(), this), component.getTranslator()));
    }
}

/*
 * Presents the list of login or registration methods and the entry actions around it. onCreate
 * picks a registration or login stream from the interactor's enabled flags, combines the flags
 * into LoginMethod lists, and pushes each list to the view on the Android main thread. It also
 * sets the greenfield and registration switches from the auth settings. The login-state listener
 * is attached only between onStart and onStop. Routing actions, the social-login error dialog
 * result and API error text are handled by small delegating methods.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;
import com.meldalio.oneapp.core.api.exception.RetrofitException;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;

public final class LoginMethodSelectorPresenter extends BasePresenter3<LoginMethodSelectorContract.View, LoginMethodSelectorContract.Router, LoginMethodSelectorContract.Interactor> implements LoginMethodSelectorContract.Presenter{

    /**
     * Created once and reused, so the same instance passed to addListener in onStart is removed in
     * onStop.
     */
    protected final NetworkInfo.Listener loginStateListener = new LoginStateListener(this);

    protected final LoginTracker tracker;

    /**
     * LoginMethodsCombiner also reads this field for the current connection type.
     */
    protected final NetworkInfo eventBus;

    protected final IAuthSettingsProvider authSettingsProvider;

    public LoginMethodSelectorPresenter(LoginMethodSelectorContract.View view, LoginMethodSelectorContract.Interactor interactor, LoginMethodSelectorContract.Router router, LoginTracker tracker, NetworkInfo eventBus, IAuthSettingsProvider authSettingsProvider) {
        super(view, router, interactor);
        this.tracker = tracker;
        this.eventBus = eventBus;
        this.authSettingsProvider = authSettingsProvider;
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        // Registration mode builds only MSISDN, email and username entries, while login mode can
        // add social and auto login.
        if (mView.isRegistrationMode()) {
            this.subscribeToRegistrationMethods();
        } else {
            this.subscribeToLoginMethods();
        }

        this.tracker.trackScreen();
        if (mInteractor.shouldShowInfo()) {
            mView.showInfo();
        }
        // A missing greenfield setting counts as disabled instead of failing.
        mView.setGreenfieldEnabled(authSettingsProvider.getAuthSettings().getGreenfieldSetting() !=null && authSettingsProvider.getAuthSettings().getGreenfieldSetting().getEnableGreenfield());
        // Registration is offered only when it is globally enabled and email or SMS OTP
        // registration is on. Username alone does not count.
        mView.setRegistrationEnabled(authSettingsProvider.getAuthSettings().isRegistrationEnabled() &&
                (authSettingsProvider.getAuthSettings().getMethodsSettings()
                        .getRegistrationMethods().isEmailOtpEnabled()
                || authSettingsProvider.getAuthSettings().getMethodsSettings()
                .getRegistrationMethods().isSmsOtpEnabled()));
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.eventBus.addListener(this.loginStateListener);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.eventBus.removeListener(this.loginStateListener);
    }

    @SuppressLint({"CheckResult"})
    final void subscribeToRegistrationMethods() {
        // combineLatest emits nothing until each flag has emitted once, then rebuilds the whole
        // list whenever any flag changes.
        Observable combined = Observable.combineLatest(this.mInteractor.observeMsisdnEnabled(), this.mInteractor.observeEmailEnabled(), this.mInteractor.observeUsernameEnabled(), new RegistrationMethodsCombiner(this));
        // Subscribes on a worker scheduler and delivers the methods on the Android scheduler
        Scheduler workerScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(workerScheduler, "scheduler is null");
        Observable subscribedOn = new ObservableSubscribeOn<>(combined, workerScheduler);
        Function subscribeOnHook = RxJavaPlugins.getOnObservableAssembly();
        // The assembly hook is applied only when one is registered, matching what
        // Observable.subscribeOn does.
        Observable subscribedOnAssembled = subscribeOnHook != null ? RxJavaPlugins.onAssembly(subscribedOn) : subscribedOn;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // delayError is false, so an error is delivered ahead of lists still queued. The buffer
        // size is the RxJava default.
        Observable observedOn = new ObservableObserveOn<>(subscribedOnAssembled, mainScheduler, false, bufferSize);
        Function observeOnHook = RxJavaPlugins.getOnObservableAssembly();
        Observable observedOnAssembled = observeOnHook != null ? RxJavaPlugins.onAssembly(observedOn) : observedOn;
        // Errors go to ON_ERROR_MISSING, which reports them to the global RxJavaPlugins error
        // handler. The returned Disposable is not stored.
        observedOnAssembled.subscribe(new LoginMethodsConsumer(this.mView), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @SuppressLint({"CheckResult"})
    final void subscribeToLoginMethods() {
        // The order of the six flags must match LoginMethodsCombiner.apply: MSISDN, email,
        // username, social, auto-login email, auto-login SMS.
        Observable combined = Observable.combineLatest(this.mInteractor.observeMsisdnEnabled(), this.mInteractor.observeEmailEnabled(), this.mInteractor.observeUsernameEnabled(), this.mInteractor.observeSocialEnabled(), this.mInteractor.observeAutoLoginEmailEnabled(), this.mInteractor.observeAutoLoginSmsEnabled(), new LoginMethodsCombiner(this));
        // Subscribes on a worker scheduler and delivers the methods on the Android scheduler
        Scheduler workerScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(workerScheduler, "scheduler is null");
        Observable subscribedOn = new ObservableSubscribeOn<>(combined, workerScheduler);
        Function subscribeOnHook = RxJavaPlugins.getOnObservableAssembly();
        Observable subscribedOnAssembled = subscribeOnHook != null ? RxJavaPlugins.onAssembly(subscribedOn) : subscribedOn;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable observedOn = new ObservableObserveOn<>(subscribedOnAssembled, mainScheduler, false, bufferSize);
        Function observeOnHook = RxJavaPlugins.getOnObservableAssembly();
        Observable observedOnAssembled = observeOnHook != null ? RxJavaPlugins.onAssembly(observedOn) : observedOn;
        observedOnAssembled.subscribe(new LoginMethodsConsumer(this.mView), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public final void onLoginClicked() {
        // Opens the registration fragment, while onRegisterClicked below opens the login fragment.
        this.mRouter.openRegistrationFragment();
    }

    @Override
    @SuppressLint({"CheckResult"})
    public final void observeLoginResult() {
        // Shows the error dialog and reacts to its result through LoginResultConsumer.
        this.mRouter.showSocialLoginErrorDialog().observeResult().subscribe(new LoginResultConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public final void openHelpPage() {
        String helpLink = this.mInteractor.getHelpLink();
        // A null or empty help link does nothing instead of opening an empty URL.
        if(helpLink == null || helpLink.isEmpty()) return;
        this.mRouter.openUrl(helpLink);
    }

    @Override
    public final void onRegisterClicked() {
        this.mRouter.openLoginFragment();
    }

    @Override
    public final void onBackClicked() {
        this.mRouter.openTermsFragment();
    }

    /**
     * Builds the registration list in the fixed order MSISDN, email, username. Each entry is
     * enabled and is selected exactly when the view is in return flow. A null flag fails on
     * unboxing. Example: msisdn true, email false and username true in return flow give [MSISDN
     * selected, USERNAME selected].
     */
    static List<LoginMethod> buildRegistrationMethods(LoginMethodSelectorPresenter presenter, Boolean msisdn, Boolean email, Boolean username) {
        List<LoginMethod> methodList = new ArrayList<>();
        boolean msisdnEnabled = msisdn;
        boolean msisdnSelected = presenter.mView.isReturnFlow();
        if (msisdnEnabled) {
            LoginMethod loginMethod = new LoginMethod(LoginMethodType.MSISDN, true);
            loginMethod.setSelected(msisdnSelected);
            methodList.add(loginMethod);
        }
        boolean emailEnabled = email;
        boolean emailSelected = presenter.mView.isReturnFlow();
        if (emailEnabled) {
            LoginMethod loginMethod = new LoginMethod(LoginMethodType.EMAIL, true);
            loginMethod.setSelected(emailSelected);
            methodList.add(loginMethod);
        }
        boolean usernameEnabled = username;
        boolean usernameSelected = presenter.mView.isReturnFlow();
        if (usernameEnabled) {
            LoginMethod loginMethod = new LoginMethod(LoginMethodType.USERNAME, true);
            loginMethod.setSelected(usernameSelected);
            methodList.add(loginMethod);
        }
        return methodList;
    }

    @Override
    public final String extractErrorMessage(Throwable error) {
        // Same rule as in LoginDetailsPresenter: "" for a null or empty API message, and null when
        // there is no API error response.
        if (error instanceof RetrofitException) {
            RetrofitException apiError = (RetrofitException) error;
            if (apiError.errorResponse != null) {
                String errorMessage = apiError.errorResponse.getMessage();
                return errorMessage == null || errorMessage.isEmpty()?"":apiError.errorResponse.getMessage();
            }
        }
        return null;
    }
}

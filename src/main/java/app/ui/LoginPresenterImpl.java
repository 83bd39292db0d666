/*
 * Runs the login screen's requests and routes their results back to the view in mPresenter. Each
 * request method starts one RxJava chain on loginService or cmsRepository. It hands the results to
 * small mapper and consumer classes that call back into mPresenter. LoginResultMapper reads
 * preferences and serviceRepository from outside, through their protected access. Passwords are
 * RSA-encrypted before sending, so encryptor must be non-null before login or loginWithServices.
 */
package app.ui;

import com.meldalio.oneapp.authinterface.cms.IAuthSettingsProvider;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Each request runs on the Schedulers.io scheduler and delivers on the Android main thread. Every
 * subscription is added to mCompositeDisposable.
 */
public class LoginPresenterImpl
        extends BasePresenter2<LoginContract.LoginPresenterView>
        implements LoginContract.LoginPresenter {

    protected final AuthRepository loginService;
    /**
     * Supplies the consent data whose first item opens the profile after a successful sign-in.
     */
    protected final ConsentContract3 serviceRepository;
    protected final CmsRepository cmsRepository;
    protected final CryptoHelper encryptor;
    /**
     * LoginResultMapper writes LAST_LOGIN_METHOD as "username" through its store on a restricted
     * or successful sign-in.
     */
    protected final DefaultAnalyticsLogger preferences;
    protected final IAuthSettingsProvider authSettingsProvider;

    public LoginPresenterImpl(AuthRepository loginService,
                        ConsentContract3 serviceRepository,
                        IAuthSettingsProvider authSettingsProvider,
                        CryptoHelper encryptor,
                        DefaultAnalyticsLogger preferences,
                        CmsRepository cmsRepository) {
        this.loginService = loginService;
        this.serviceRepository = serviceRepository;
        this.encryptor = encryptor;
        this.authSettingsProvider = authSettingsProvider;
        this.preferences = preferences;
        this.cmsRepository = cmsRepository;
    }

    /**
     * The password is encrypted before subscribing, so cipher errors or a missing encryptor throw
     * from this call. Later, LoginResultMapper turns FAILURE into a LoginException and success
     * into the first consent item, and LoginStateConsumer or LoginErrorConsumer updates the view.
     */
    @Override
    public final void login(String username, String password) throws
            IllegalBlockSizeException, InvalidKeyException, BadPaddingException,
            NoSuchAlgorithmException, NoSuchPaddingException, NullPointerException {
        assert encryptor != null;
        String encodePassword = encryptor.encryptRsa(password, false);
        this.mCompositeDisposable.add(loginService.login(username, encodePassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.loginResultStream())
                .compose(mPresenter.accessResultStream())
                .compose(mPresenter.pinResultStream())
                .flatMap(new LoginResultMapper(this))
                .subscribe(new LoginStateConsumer(this),
                        new LoginErrorConsumer(this)));
    }

    /**
     * The profile PIN goes through the view's pin transformer, then on as the sign-in's result: the
     * profile opens, or a refused PIN is asked for again.
     */
    @Override
    public final void loginWithProfilePin(String profilePin) {
        // Nothing is encrypted here, so unlike login this cannot throw cipher exceptions; a
        // FAILURE status still reaches LoginErrorConsumer as a LoginException.
        this.mCompositeDisposable.add(loginService.loginWithProfilePin(profilePin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.pinResultStream())
                .flatMap(new LoginResultMapper(this))
                .subscribe(new LoginStateConsumer(this),
                        new LoginErrorConsumer(this)));
    }

    @Override
    public final void cancelProfilePin() {
        // The logout result is not moved to the main thread and completion does nothing; only an
        // error is acted on, by logging it. Clearing mCompositeDisposable can still cancel a
        // pending logout.
        this.mCompositeDisposable.add(loginService.logout()
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, Logger2::logError));
    }

    @Override
    public final boolean isEncryptionReady() {
        return encryptor != null;
    }

    @Override
    public final boolean isForgottenPasswordEnabled() {
        // Read on every call rather than cached.
        return authSettingsProvider.getAuthSettings().isShowForgottenPassword();
    }

    /**
     * LoginErrorResumeMapper sits before the view's transformers, so a 403 has already been shown
     * and turned into AddServiceException when they see it. Any error ends at
     * EmptyConsumer.INSTANCE and gets no further handling here.
     */
    @Override
    public final void loginWithServices(String msisdn, String password) throws
            IllegalBlockSizeException, InvalidKeyException, BadPaddingException,
            NoSuchAlgorithmException, NoSuchPaddingException {
        assert encryptor != null;
        String encodePassword = encryptor.encryptRsa(password, false);
        this.mCompositeDisposable.add(loginService.discoverServices(msisdn, encodePassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new LoginErrorResumeMapper(this))
                .compose(mPresenter.servicesResultStream())
                .compose(mPresenter.serviceResultStream())
                .subscribe(new LoginServicesConsumer(this),
                        EmptyConsumer.INSTANCE));
    }

    @Override
    public final void loadServices() {
        // After usernameStream, the value becomes the view's username through
        // LoginMessageConsumer; on error, LoginErrorHandler empties it.
        this.mCompositeDisposable.add(cmsRepository.loadUsername()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.usernameStream())
                .subscribe(new LoginMessageConsumer(this),
                        new LoginErrorHandler(this)));
    }

    @Override
    public final boolean hasStoredCredentials() {
        // No scheduler is involved, so this runs on the caller's thread.
        return loginService.hasStoredCredentials();
    }

}

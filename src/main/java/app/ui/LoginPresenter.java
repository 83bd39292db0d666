package app.ui;

import android.content.Context;

import com.meldalio.oneapp.auth.api.response.DiscoverServicesResponse;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.security.GeneralSecurityException;

import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the login screen. It wires the screen's fields and submit button, has the
 * interactor (LoginPresenterImpl) sign in, and turns the outcome into what the screen and its
 * router show: the pending consents or the home shell after a sign-in, the login error after a
 * refusal. Network and backend failures of the requests open the error screen with a retry.
 */
public class LoginPresenter
        extends BasePresenter3<LoginContract.LoginDialogView, LoginContract.LoginView, LoginContract.LoginPresenter>
        implements LoginContract.LoginPresenterView {

    /** Where the sign-in goes on to; the same router as mRouter. */
    protected final LoginRouter loginRouter;

    /** Whether pending consents are introduced (the consent summary) before they are asked for. */
    protected final boolean showConsentIntro;

    /** Whether the profile PIN was asked for already: asked again, the one given was wrong. */
    protected boolean profilePinAsked;

    public LoginPresenter(LoginContract.LoginDialogView view, LoginRouter router, LoginContract.LoginPresenter interactor,
                          boolean showConsentIntro) {
        super(view, router, interactor);
        this.loginRouter = router;
        this.showConsentIntro = showConsentIntro;
    }

    /**
     * Ends the progress of a request that has finished without a result for the screen.
     */
    static void onActionCompleted(LoginPresenter presenter) {
        presenter.hideProgress();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mView.setTitle(text(R.string.login_title));
        mView.getViewHandle().setOnClickListener(view -> submit());
        mView.setButtonEnabled(true);
        // A username kept from an earlier sign-in is filled in again.
        if (mInteractor.hasStoredCredentials()) {
            mView.setRememberMe(true);
            mInteractor.loadServices();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInteractor.destroy();
    }

    /**
     * Signs in with the fields' values once both are filled in.
     */
    void submit() {
        boolean usernameValid = mView.isUsernameValid();
        boolean passwordValid = mView.isPasswordValid();
        mView.getUsernameField().setError(usernameValid ? null : text(R.string.login_field_required));
        mView.getPasswordField().setError(passwordValid ? null : text(R.string.login_field_required));
        if (!usernameValid || !passwordValid) {
            return;
        }
        mRouter.hideKeyboard();
        showProgress();
        try {
            mInteractor.login(mView.getUsernameField().getValue().trim(), mView.getPasswordField().getValue());
        } catch (GeneralSecurityException | NullPointerException e) {
            // Without the encryption of the password no sign-in can be sent.
            Logger2.logError(e);
            hideProgress();
            mRouter.showError(text(R.string.login_error_general));
        }
    }

    @Override
    public void setUsername(String username) {
        mView.setUsernameText(username);
    }

    @Override
    public void showAddServiceError(String message) {
        hideProgress();
        mRouter.showError(message);
    }

    @Override
    public void resetState() {
        hideProgress();
        mView.setButtonEnabled(true);
    }

    @Override
    public void showProgress() {
        mView.setLoading(true);
    }

    @Override
    public void hideProgress() {
        mView.setLoading(false);
    }

    /**
     * The services were added to the profile: the screen, opened to add them, closes.
     */
    @Override
    public void showServices(DiscoverServicesResponse discoverServicesResponse) {
        hideProgress();
        mView.finish();
    }

    /**
     * A refused sign-in comes without a message of its own: the screen's text for wrong
     * credentials is shown then.
     */
    @Override
    public void showMessage(String message) {
        hideProgress();
        mRouter.showError(message == null || message.isEmpty() ? text(R.string.login_error_credentials) : message);
    }

    /**
     * The account signs in with restricted access: its additional credentials are asked for.
     */
    @Override
    public void showRestrictedScreen() {
        resetState();
        loginRouter.openAdditionalCredentials(mView.getUsernameField().getValue().trim());
    }

    /**
     * The profile asks for its profile PIN before it opens: the prompt takes it (a refused one is
     * asked for again, told as wrong); leaving the prompt ends the session the sign-in started.
     */
    @Override
    public void showPinPrompt() {
        resetState();
        loginRouter.openProfilePinPrompt(profilePinAsked, pin -> {
            showProgress();
            mInteractor.loginWithProfilePin(pin);
        }, () -> {
            profilePinAsked = false;
            mInteractor.cancelProfilePin();
        });
        profilePinAsked = true;
    }

    /**
     * After the sign-in: pending privacy consents come first (introduced by the consent summary
     * where the auth settings say so), then pending notification consents; with none pending the
     * home shell opens.
     */
    @Override
    public void showProfile(ConsentContract3.ConsentPair service) {
        hideProgress();
        if (!service.getPendingIntros().isEmpty() && showConsentIntro) {
            loginRouter.openConsentSummary(service.getPendingIntros());
        } else if (!service.getPendingIntros().isEmpty()) {
            mView.showDialog(mRouter.createProfileDialog(service.getPendingIntros()));
        } else if (!service.getPendingConsents().isEmpty()) {
            mView.showDialog(mRouter.createAccountsDialog(service.getPendingConsents()));
        } else {
            mRouter.showDashboard();
        }
    }

    @Override
    public void onLoginSuccess() {
        mRouter.hideKeyboard();
    }

    @Override
    public void resetFlow() {
        mRouter.clearFields();
        resetState();
    }

    @Override
    public TypeTransformer<LoginStatus> loginResultStream() {
        NetworkErrorComposerFactory.reset();
        return NetworkErrorComposerFactory.compose(mView.getViewContext(), null, Schedulers.io(), null);
    }

    @Override
    public TypeTransformer<LoginStatus> accessResultStream() {
        return new ErrorActionTransformer<>(new PresenterActionRunnable(this));
    }

    @Override
    public TypeTransformer<LoginStatus> pinResultStream() {
        return new ErrorActionTransformer<>(new PresenterActionRunnable(this));
    }

    @Override
    public TypeTransformer<DiscoverServicesResponse> servicesResultStream() {
        NetworkErrorComposerFactory.reset();
        return NetworkErrorComposerFactory.compose(mView.getViewContext(), null, Schedulers.io(), null);
    }

    @Override
    public TypeTransformer<String> usernameStream() {
        return new ErrorActionTransformer<>(new PresenterActionRunnable(this));
    }

    @Override
    public TypeTransformer<StreamData<ConsentContract3.ConsentPair>> profileStream() {
        NetworkErrorComposerFactory.reset();
        return NetworkErrorComposerFactory.compose(mView.getViewContext(), null, Schedulers.io(), null);
    }

    @Override
    public TypeTransformer<DiscoverServicesResponse> serviceResultStream() {
        return new ErrorActionTransformer<>(new PresenterActionRunnable(this));
    }

    private String text(int resId) {
        Context context = mView.getViewContext();
        return context.getString(resId);
    }
}

package app.ui;

import java.util.List;

import io.reactivex.Observable;

/**
 * The login method picker: the view shows the methods (for login or, in registration mode, for
 * registration), the interactor tells which methods the configuration enables, and the router
 * moves on to the chosen flow.
 */
public final class LoginMethodSelectorContract {

    public interface View extends PresentableView<LoginMethodSelectorContract.Presenter> {
        boolean isRegistrationMode();

        /** The picker was opened to add a service and returns to its caller afterwards. */
        boolean isReturnFlow();

        /** Whether the device can sign in automatically (header enrichment). */
        boolean isAutoLoginAvailable();

        void setLoginMethods(List<LoginMethod> methods);

        void showInfo();

        void setGreenfieldEnabled(boolean enabled);

        void setRegistrationEnabled(boolean enabled);

        void finish();
    }

    public interface Presenter extends PasscodeScreenView {
        void onLoginClicked();

        void onRegisterClicked();

        void onBackClicked();

        void observeLoginResult();

        void openHelpPage();

        String extractErrorMessage(Throwable error);
    }

    public interface Interactor extends BaseInteractor<LoginMethodSelectorContract.Presenter> {
        Observable<Boolean> observeMsisdnEnabled();

        Observable<Boolean> observeEmailEnabled();

        Observable<Boolean> observeUsernameEnabled();

        Observable<Boolean> observeSocialEnabled();

        Observable<Boolean> observeAutoLoginEmailEnabled();

        Observable<Boolean> observeAutoLoginSmsEnabled();

        boolean shouldShowInfo();

        String getHelpLink();
    }

    public interface Router extends NavigationRouter {
        void openRegistrationFragment();

        void openLoginFragment();

        void openLandingScreen();

        void openTermsFragment();

        BaseDialog showSocialLoginErrorDialog();
    }
}

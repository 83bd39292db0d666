/*
 * Groups the view, listener, router and interactor interfaces for the login-method details screen.
 * LoginDetailsPresenter implements the listener, LoginMethodNavigator the router, and
 * LoginMethodInteractorImpl the interactor.
 */
package app.ui;

public final class LoginMethodContract {
    public interface LoginMethodInteractor extends BaseInteractor<LoginMethodContract.LoginMethodListener> {

    }

    public interface LoginMethodListener extends PasscodeScreenView {
        void onContinue();

        void onLoginMethodSelected(LoginMethod loginMethod);

        String extractErrorMessage(Throwable error);
    }

    public interface LoginMethodRouter extends NavigationRouter {
        void loginWithFacebook();

        /**
         * In LoginMethodNavigator each no-argument open method shows a fragment. Each boolean
         * overload starts an activity, and when the argument is true it waits for the activity's
         * result.
         */
        void openEmailLogin();

        void openEmailLogin(boolean returnFlow);

        void openHomeAndFinish();

        void openSmsLogin();

        void openSmsLogin(boolean returnFlow);

        void openUsernameLogin();

        void openUsernameLogin(boolean returnFlow);
    }

    public interface LoginMethodView extends PresentableView<LoginMethodContract.LoginMethodListener> {
        void setIconRes(int iconRes);

        void setIconTint(int tint);

        void setMessage(CharSequence message);
    }
}

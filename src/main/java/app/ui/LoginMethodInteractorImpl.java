/*
 * Interactor for the login-method screen that adds nothing to its base class.
 */
package app.ui;

public final class LoginMethodInteractorImpl extends BasePresenter2<LoginMethodContract.LoginMethodListener> implements LoginMethodContract.LoginMethodInteractor{
}

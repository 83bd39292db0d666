/*
 * Reacts to the result of the social-login error dialog. LOGIN opens the landing screen, REGISTER
 * finishes the view and then opens the login fragment, and any other value does nothing.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class LoginResultConsumer
  implements Consumer<LoginResult>
{
  private final LoginMethodSelectorPresenter presenter;

  public LoginResultConsumer(LoginMethodSelectorPresenter presenter) {
    this.presenter = presenter;
  }
  
  @Override
  public final void accept(LoginResult loginResult)
  {
    if (loginResult == LoginResult.LOGIN) {
      presenter.mRouter.openLandingScreen();
    } else if (loginResult == LoginResult.REGISTER) {
      presenter.mView.finish();
      presenter.mRouter.openLoginFragment();
    }
  }
}

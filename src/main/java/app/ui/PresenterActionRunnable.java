/*
 * RxJava Action that, when run, passes its LoginPresenter to the static onActionCompleted handler.
 */
package app.ui;

import io.reactivex.functions.Action;

final class PresenterActionRunnable implements Action
{
  private final LoginPresenter presenter;

  public PresenterActionRunnable(LoginPresenter presenter) {
    this.presenter = presenter;
  }
  
  @Override
  public final void run()
  {
    LoginPresenter.onActionCompleted(this.presenter);
  }
}

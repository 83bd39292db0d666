package app.ui;

/**
 * Runs LoginPresenter.onActionCompleted on the presenter captured at construction.
 */
final class PresenterActionRunnable implements RxAction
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

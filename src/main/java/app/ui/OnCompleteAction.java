package app.ui;

import io.reactivex.functions.Action;

final class OnCompleteAction implements Action {

  private final NotificationDetailsPresenter presenter;

  public OnCompleteAction(NotificationDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() throws Exception {
    // Runs only when the load completes without error, and then triggers a refresh.
    presenter.mPresenter.onRefresh();
  }
}

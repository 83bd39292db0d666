package app.ui;

import io.reactivex.functions.Action;

/**
 * Completion action of a load or a set-default request. After a notification load it triggers a
 * refresh; after the set-default request it ends in showLoading on the view.
 */
final class OnCompleteAction implements Action {

  private final NotificationDetailsPresenter presenter;

  private final BillingAddressPresenterImpl billingPresenter;

  public OnCompleteAction(NotificationDetailsPresenter presenter) {
    this.presenter = presenter;
    this.billingPresenter = null;
  }

  public OnCompleteAction(BillingAddressPresenterImpl billingAddressPresenterImpl) {
    this.presenter = null;
    this.billingPresenter = billingAddressPresenterImpl;
  }

  @Override
  public void run() throws Exception {
    if (billingPresenter != null) {
      BillingAddressPresenterImpl.onSetDefaultComplete(this.billingPresenter);
      return;
    }
    // Runs only when the load completes without error, and then triggers a refresh.
    presenter.mPresenter.onRefresh();
  }
}

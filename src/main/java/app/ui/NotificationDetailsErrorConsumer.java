/*
 * Error callback for the details load that forwards the Throwable to the presenter's
 * mPresenter.onError. It reads mPresenter when the error arrives, not when the consumer is built.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class NotificationDetailsErrorConsumer implements Consumer<Throwable> {

  private final NotificationDetailsPresenter presenter;

  public NotificationDetailsErrorConsumer(NotificationDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Throwable throwable) throws Exception {
    presenter.mPresenter.onError(throwable);
  }
}

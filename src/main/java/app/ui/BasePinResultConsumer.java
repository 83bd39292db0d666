/*
 * Success hook for PIN verification: hides progress, then shows acceptance for true and rejection
 * for false.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class BasePinResultConsumer implements Consumer<Object> {

  private final BasePinPresenter presenter;

  public BasePinResultConsumer(BasePinPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object result) {
    presenter.mPresenter.hideProgress();
    // The cast throws if the emitted object is not a Boolean; progress is already hidden by then.
    if ((boolean) result) {
      presenter.mPresenter.showPinAccepted();
    } else {
      presenter.mPresenter.showPinRejected();
    }
  }
}

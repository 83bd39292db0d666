/*
 * Error handler for the service-discovery chain: whatever the error, it hides progress and then
 * shows the PIN as rejected.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class PinFailureConsumer implements Consumer<Object> {

  private final ServicePinPresenter presenter;

  public PinFailureConsumer(ServicePinPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object error) {
    presenter.mPresenter.hideProgress();
    presenter.mPresenter.showPinRejected();
  }
}

/*
 * Error hook for the PIN verification chain: whatever the error, it only hides progress on the
 * presenter's callback.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class BasePinErrorConsumer implements Consumer<Object> {

  private final BasePinPresenter presenter;

  public BasePinErrorConsumer(BasePinPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object ignore) {
    presenter.mPresenter.hideProgress();
  }
}

/*
 * Error hook for the create-PIN chain: whatever the error, it only hides progress.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class NewPinErrorConsumer implements Consumer<Object> {

  private final NewPinPresenter presenter;

  public NewPinErrorConsumer(NewPinPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object ignore) {
    presenter.mPresenter.hideProgress();
  }
}

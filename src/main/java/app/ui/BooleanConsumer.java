/*
 * Adapts a NewPinPresenter to an RxJava Consumer, so a Boolean stream can be subscribed directly
 * into its onPinResult handler.
 */
package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Forwards each emitted Boolean to NewPinPresenter.onPinResult.
 */
final class BooleanConsumer implements Consumer<Boolean> {
  private final NewPinPresenter presenter;

  public BooleanConsumer(NewPinPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Boolean arg) {
    presenter.onPinResult(arg);
  }
}

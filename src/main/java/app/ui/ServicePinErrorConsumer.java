/*
 * Error hook for the service-discovery chain: whatever the error, it only hides progress.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ServicePinErrorConsumer implements Consumer<Object> {

  private final ServicePinPresenter presenter;

  public ServicePinErrorConsumer(ServicePinPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object ignore) {
    presenter.mPresenter.hideProgress();
  }
}

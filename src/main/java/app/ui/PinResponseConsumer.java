/*
 * Success handler for the service-discovery chain: hides progress, then passes the response to the
 * callback, cast to DiscoverServicesResponse.
 */
package app.ui;

import com.meldalio.oneapp.auth.api.response.DiscoverServicesResponse;

import io.reactivex.functions.Consumer;

final class PinResponseConsumer implements Consumer<Object> {

  private final ServicePinPresenter presenter;

  public PinResponseConsumer(ServicePinPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object response) {
    presenter.mPresenter.hideProgress();
    presenter.mPresenter.showDiscoveredServices((DiscoverServicesResponse) response);
  }
}

/*
 * An RxJava Consumer that takes each fetched ProfilePinStatusResponse and passes it to
 * showPinStatus on the presenter's mPresenter, so ProfilePinPresenter subscriptions end at the
 * screen.
 */
package app.ui;

import com.meldalio.oneapp.auth.api.response.ProfilePinStatusResponse;

import io.reactivex.functions.Consumer;

final class PinStatusConsumer implements Consumer<ProfilePinStatusResponse> {
  private final ProfilePinPresenter presenter;

  public PinStatusConsumer(ProfilePinPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(ProfilePinStatusResponse status) {
    presenter.mPresenter.showPinStatus(status);
  }
}

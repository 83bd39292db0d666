/*
 * Passes the form's loading state to the presenter's view, enabling or disabling it each time
 * FormFactory reports a change.
 */
package app.ui;

final class FormVisibilityListener implements FormFactory.TextWatcherListener {
  private final RequestPinPresenter presenter;

  public FormVisibilityListener(RequestPinPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onLoadingChanged(boolean enabled) {
    presenter.mView.setEnabled(enabled);
  }
}

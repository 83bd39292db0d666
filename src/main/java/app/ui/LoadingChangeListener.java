/*
 * Loading listener that forwards each loading flag, true or false, with the presenter to
 * TopUpDetailPresenter.access$8800.
 */
package app.ui;

final class LoadingChangeListener implements LoadingIndicator.Listeners.LoadingListener {
    private final TopUpDetailPresenter presenter;

    public LoadingChangeListener(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        TopUpDetailPresenter.access$8800(this.presenter, z);
    }
}

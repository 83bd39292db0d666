/*
 * Handles a failed document download for one list position. The error is logged first. A
 * LoginException logs the user out through the application context, and any other error marks that
 * position as failed through the callbacks' showItemError.
 */
package app.ui;

import com.meldalio.oneapp.core.CoreApplication;

import javax.security.auth.login.LoginException;
import io.reactivex.functions.Consumer;

final class DownloadErrorConsumer implements Consumer {
    private final DownloadPresenter presenter;
    private final int index;

    public DownloadErrorConsumer(DownloadPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public final void accept(Object _error) {
        Throwable error = (Throwable) _error;
        Logger2.error(error);
        if (error instanceof LoginException) {
            CoreComponent component = (CoreComponent) ComponentProvider.getComponent();
            ((CoreApplication) component.getContext()).logout();
        } else {
            presenter.mPresenter.showItemError(index);
        }
    }
}

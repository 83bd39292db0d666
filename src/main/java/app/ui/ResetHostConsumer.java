/*
 * Handles each host-reset event subscribed in ServicesBasePresenter.onCreate: it ignores the
 * event, shows the presenter's loading view, then resets the BaseActivity host with false.
 */
package app.ui;

import com.meldalio.oneapp.core.base.BaseActivity;

import io.reactivex.functions.Consumer;

final class ResetHostConsumer implements Consumer
{
    @Override
    public final void accept(Object _ignore) {
        this.presenter.mView.showLoading();
        ((BaseActivity) this.presenter.mView.getViewContext()).resetHost(false);
    }

    public ResetHostConsumer(ServicesBasePresenter presenter) {
        this.presenter = presenter;
    }

    private final ServicesBasePresenter presenter;
}

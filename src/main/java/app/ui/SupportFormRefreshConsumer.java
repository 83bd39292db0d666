/*
 * Success callback for ticket submission. It ignores the Boolean result and always calls the
 * presenter contract's onSubmitSuccess.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class SupportFormRefreshConsumer implements Consumer {
    private final SupportFormPresenterImpl presenter;

    public SupportFormRefreshConsumer(final SupportFormPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object result) {
        presenter.mPresenter.onSubmitSuccess();
    }
}

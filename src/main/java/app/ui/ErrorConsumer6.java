/*
 * Error callback for the addon order pipeline that shows each error through the presenter's view.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorConsumer6 implements Consumer<Throwable> {
    private final BuyAddonPresenter presenter;

    public ErrorConsumer6(BuyAddonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable error) {
        presenter.mPresenter.showError(error);
    }
}

/*
 * Passes each download error message, cast to String, to the bill documents view's showError.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorMessageConsumer implements Consumer {
    private final BillDocumentsPresenter presenter;

    public ErrorMessageConsumer(BillDocumentsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object message) {
        presenter.mView.showError((String) message);
    }
}

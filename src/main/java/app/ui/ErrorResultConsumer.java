package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorResultConsumer implements Consumer {
    private final BaseErrorPresenter presenter;

    public ErrorResultConsumer(BaseErrorPresenter baseErrorPresenter) {
        this.presenter = baseErrorPresenter;
    }

    /**
     * Compares by reference, so any value that is not the view's own Class, including null,
     * finishes the screen.
     */
    @Override
    public final void accept(Object value) {
        // Close this screen when the result targets a different screen class
        if (((ErrorContract.ErrorView) this.presenter.mView).getViewClass() != value) {
            ((ErrorContract.ErrorView) this.presenter.mView).finish();
        }
    }
}

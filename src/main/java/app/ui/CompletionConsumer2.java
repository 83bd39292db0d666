/*
 * Consumer that ignores its value and pushes CANCEL into the presenter's cancelSubject;
 * BaseErrorPresenter.onBack uses it when its delayed timer fires.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class CompletionConsumer2 implements Consumer {
    private final BaseErrorPresenter presenter;

    public CompletionConsumer2(BaseErrorPresenter baseErrorPresenter) {
        this.presenter = baseErrorPresenter;
    }

    @Override
    public final void accept(Object value) {
        this.presenter.cancelSubject.onNext(BaseController.CANCEL);
    }
}

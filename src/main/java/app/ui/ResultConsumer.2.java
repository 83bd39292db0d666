package app.ui;

import io.reactivex.functions.Consumer;

/**
 * The emitted value is ignored. Only the fixed flag, which is always true, and the two strings are
 * passed on.
 */
final class ResultConsumer implements Consumer {
    private final TopUpSelectionPresenter presenter;

    private final boolean flag;

    private final String first;

    private final String second;

    public ResultConsumer(TopUpSelectionPresenter presenter, String first, String second) {
        this.presenter = presenter;
        this.flag = true;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        TopUpSelectionPresenter.access$6900(this.presenter, this.flag, this.first, this.second);
    }
}

/*
 * Declares a typed consumer for HasStatus results and nests SelectionConsumer. SelectionConsumer
 * is an untyped RxJava Consumer that ignores the emitted object and calls back into
 * TopUpSelectionPresenter with its stored flag and two strings.
 */
package app.ui;

import io.reactivex.functions.Consumer;

public interface ResultConsumer<R extends HasStatus> {
    void accept(R result);

    final class SelectionConsumer implements Consumer {
        private final TopUpSelectionPresenter presenter;

        private final boolean flag;

        private final String first;

        private final String second;

        public SelectionConsumer(TopUpSelectionPresenter presenter, String first, String second) {
            this.presenter = presenter;
            // flag is always true for every instance.
            this.flag = true;
            this.first = first;
            this.second = second;
        }

        @Override
        public final void accept(Object obj) {
            TopUpSelectionPresenter.access$6900(this.presenter, this.flag, this.first, this.second);
        }
    }
}

/*
 * Consumer that casts each emitted object to List and passes it with the presenter to
 * TopUpSelectionPresenter.access$6600.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Consumer;

final class ListConsumer implements Consumer {
    private final TopUpSelectionPresenter presenter;

    public ListConsumer(TopUpSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        TopUpSelectionPresenter.access$6600(this.presenter, (List) obj);
    }
}

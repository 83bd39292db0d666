/*
 * Consumer that passes each emitted item and the list captured at construction to
 * DrbItemsProcessor.addItem.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Consumer;

final class ItemsDispatcher implements Consumer {

    private final List items;

    public ItemsDispatcher(List items) {
        this.items = items;
    }

    @Override
    public final void accept(Object item) {
        DrbItemsProcessor.addItem(this.items, (DrbItem) item);
    }
}

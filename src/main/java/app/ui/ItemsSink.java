/*
 * Consumer that passes each emitted item and the list captured at construction to
 * DrbItemsProcessor.addItemToList.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Consumer;

final class ItemsSink implements Consumer {

    private final List items;

    public ItemsSink(List items) {
        this.items = items;
    }

    @Override
    public final void accept(Object item) {
        DrbItemsProcessor.addItemToList(this.items, (DrbItem) item);
    }
}

/*
 * Consumer that passes each emitted pair to DrbItemsProcessor.handlePair, together with the item
 * list and filtered item list captured at construction.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;

import java.util.List;
import io.reactivex.functions.Consumer;

final class PairDispatcher implements Consumer {

    private final List items;
    private final List filteredItems;

    public PairDispatcher(List items, List filteredItems) {
        this.items = items;
        this.filteredItems = filteredItems;
    }

    @Override
    public final void accept(Object pair) {
        DrbItemsProcessor.handlePair(this.items, this.filteredItems, (Pair) pair);
    }
}

/*
 * Consumer that passes each emitted pair and the captured item list to DrbItemsProcessor.addPair.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;

import java.util.List;
import io.reactivex.functions.Consumer;

final class PairItemsSink implements Consumer {

    private final List items;

    public PairItemsSink(List items) {
        this.items = items;
    }

    @Override
    public final void accept(Object pair) {
        DrbItemsProcessor.addPair(this.items, (Pair) pair);
    }
}

/*
 * Consumer that appends every element of each received collection to a list supplied at
 * construction.
 */
package app.ui;

import java.util.Collection;
import java.util.List;
import io.reactivex.functions.Consumer;

public final class ListAddingConsumer implements Consumer<Collection> {
    private final List target;

    public ListAddingConsumer(List target) {
        this.target = target;
    }

    @Override
    public final void accept(Collection collection) {
        target.addAll(collection);
    }
}

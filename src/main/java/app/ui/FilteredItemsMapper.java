/*
 * Mapper that turns each record into the result of DrbItemsProcessor.mapFilteredItem, computed
 * from the record and the item list captured at construction. The list is held by reference, so
 * later changes to it are seen.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Function;

final class FilteredItemsMapper implements Function {

    private final DrbItemsProcessor owner;
    private final List items;

    public FilteredItemsMapper(DrbItemsProcessor owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object apply(Object record) {
        return DrbItemsProcessor.mapFilteredItem(this.items, (DrbRecord) record);
    }
}

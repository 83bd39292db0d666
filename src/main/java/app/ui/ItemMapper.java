/*
 * Mapper that sends each item through DrbItemsProcessor.mapItem, using the processor it was
 * created for.
 */
package app.ui;

import io.reactivex.functions.Function;

final class ItemMapper implements Function {

    private final DrbItemsProcessor owner;

    public ItemMapper(DrbItemsProcessor owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object item) {
        return DrbItemsProcessor.mapItem(this.owner, (DrbItem) item);
    }
}

/*
 * Mapper that sends each item through DrbItemsProcessor.transformItem, using the processor it was
 * created for.
 */
package app.ui;

import io.reactivex.functions.Function;

final class ItemTransformer implements Function {

    private final DrbItemsProcessor owner;

    public ItemTransformer(DrbItemsProcessor owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object item) {
        return DrbItemsProcessor.transformItem(this.owner, (DrbItem) item);
    }
}

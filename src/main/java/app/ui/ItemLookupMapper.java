/*
 * Mapper that resolves each record to whatever DrbItemsProcessor.lookupItem returns for it, using
 * the owning processor.
 */
package app.ui;

import io.reactivex.functions.Function;

final class ItemLookupMapper implements Function {

    private final DrbItemsProcessor owner;

    public ItemLookupMapper(DrbItemsProcessor owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object record) {
        return DrbItemsProcessor.lookupItem(this.owner, (DrbRecord) record);
    }
}

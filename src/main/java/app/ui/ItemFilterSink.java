/*
 * Consumer that calls DrbItemsProcessor.handleUpdate for each Boolean flag, with the processor,
 * items holder and entry filter captured at construction. Each sink is therefore bound to one
 * source and one filter.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ItemFilterSink implements Consumer {

    private final DrbItemsProcessor owner;
    private final ItemsHolder source;
    private final EntryFilter filter;

    public ItemFilterSink(DrbItemsProcessor owner, ItemsHolder source, EntryFilter filter) {
        this.owner = owner;
        this.source = source;
        this.filter = filter;
    }

    @Override
    public final void accept(Object flag) {
        DrbItemsProcessor.handleUpdate(this.owner, this.source, this.filter, (Boolean) flag);
    }
}

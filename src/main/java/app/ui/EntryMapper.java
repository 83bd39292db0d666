/*
 * RxJava mapper that converts each map entry through DrbItemsProcessor.mapEntry, using the
 * processor it was created with.
 */
package app.ui;

import java.util.Map;
import io.reactivex.functions.Function;

final class EntryMapper implements Function {

    private final DrbItemsProcessor owner;

    public EntryMapper(DrbItemsProcessor owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object entry) {
        return DrbItemsProcessor.mapEntry(this.owner, (Map.Entry) entry);
    }
}

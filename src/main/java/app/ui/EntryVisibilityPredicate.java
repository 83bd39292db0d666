/*
 * Stateless predicate, shared as one instance, that keeps in a stream only the map entries that
 * DrbItemsProcessor.isEntryVisible accepts.
 */
package app.ui;

import java.util.Map;
import io.reactivex.functions.Predicate;

final class EntryVisibilityPredicate implements Predicate {

    public static final EntryVisibilityPredicate INSTANCE = new EntryVisibilityPredicate();

    public EntryVisibilityPredicate() {}

    @Override
    public final boolean test(Object entry) {
        return DrbItemsProcessor.isEntryVisible((Map.Entry) entry);
    }
}

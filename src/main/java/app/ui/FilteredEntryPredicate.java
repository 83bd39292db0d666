/*
 * Predicate that keeps the map entries matching the EntryFilter fixed at construction, as decided
 * by DrbItemsProcessor.matchesFilter.
 */
package app.ui;

import java.util.Map;
import io.reactivex.functions.Predicate;

final class FilteredEntryPredicate implements Predicate {

    private final EntryFilter filter;

    public FilteredEntryPredicate(EntryFilter filter) {
        this.filter = filter;
    }

    @Override
    public final boolean test(Object entry) {
        return DrbItemsProcessor.matchesFilter(this.filter, (Map.Entry) entry);
    }
}

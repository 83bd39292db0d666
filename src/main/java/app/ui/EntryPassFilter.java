/*
 * Stateless predicate, shared as one instance, that keeps only the map entries for which
 * DrbItemsProcessor.isPassFilter returns true.
 */
package app.ui;

import java.util.Map;
import io.reactivex.functions.Predicate;

final class EntryPassFilter implements Predicate {

    public static final EntryPassFilter INSTANCE = new EntryPassFilter();

    public EntryPassFilter() {}

    @Override
    public final boolean test(Object entry) {
        return DrbItemsProcessor.isPassFilter((Map.Entry) entry);
    }
}

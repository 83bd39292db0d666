/*
 * A stateless RxJava Predicate whose shared INSTANCE can serve any stream; test leaves the
 * keep-or-drop decision to ManageServicePresenter2.shouldKeepPair.
 */
package app.ui;

import kotlin.Pair;
import io.reactivex.functions.Predicate;

final class ManageServiceFilterPredicate implements Predicate {
    public static final ManageServiceFilterPredicate INSTANCE = new ManageServiceFilterPredicate();

    public ManageServiceFilterPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        // The item is cast to kotlin.Pair, so an item of any other type throws ClassCastException.
        return ManageServicePresenter2.shouldKeepPair((Pair) obj);
    }
}

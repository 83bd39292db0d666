/*
 * Stream filter that passes every Message2 except the shared SENTINEL, compared by reference;
 * items of any other type fail the cast.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class ItemPresentPredicate implements Predicate {
    public static final ItemPresentPredicate INSTANCE = new ItemPresentPredicate();

    public ItemPresentPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return ((Message2) obj) != Message2.SENTINEL;
    }
}

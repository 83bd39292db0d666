/*
 * Stateless predicate, shared through INSTANCE, that passes an item only when it is Boolean true;
 * a null item throws while unboxing.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class PinValidPredicate implements Predicate {
    public static final PinValidPredicate INSTANCE = new PinValidPredicate();

    public PinValidPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return (Boolean) obj; // a submit of the valid form
    }
}

/*
 * Passes only values that are Boolean true; a non-Boolean throws ClassCastException, and null
 * throws NullPointerException.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class BooleanTruePredicate implements Predicate {
    public static final BooleanTruePredicate INSTANCE = new BooleanTruePredicate();

    public BooleanTruePredicate() {}

    @Override
    public final boolean test(Object value) {
        return (Boolean) value;
    }
}

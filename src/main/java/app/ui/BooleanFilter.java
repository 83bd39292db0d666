/*
 * Predicate that passes only values that unbox to true; a null value throws NullPointerException
 * on unboxing.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class BooleanFilter implements Predicate {
    public static final BooleanFilter INSTANCE = new BooleanFilter();

    public BooleanFilter() {}

    @Override
    public final boolean test(Object granted) {
        return (Boolean) granted;
    }
}

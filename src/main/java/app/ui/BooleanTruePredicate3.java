/*
 * A predicate that passes only emissions equal to Boolean true, by unboxing the value it is given.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class BooleanTruePredicate3 implements Predicate {
    public static final BooleanTruePredicate3 INSTANCE;

    static {
        INSTANCE = new BooleanTruePredicate3();
    }

    public BooleanTruePredicate3() {}

    @Override
    public final boolean test(Object data) {

        // A null value fails here with an exception when it is unboxed.
        return (Boolean) data;
    }
}

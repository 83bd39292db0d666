package app.ui;

import io.reactivex.functions.Predicate;

/**
 * Drops the "" emitted by OtpCodeMapper. A null value would throw.
 */
final class NonEmptyPredicate implements Predicate {
    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate();

    public NonEmptyPredicate() {}

    @Override
    public boolean test(Object s) {
        return !((String) s).equals("");
    }
}

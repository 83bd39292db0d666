/*
 * Stateless Rx predicate, shared through INSTANCE, that casts each item to Boolean and returns
 * whatever AmountDuePresenter.isGranted answers for it.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class BooleanPredicate2 implements Predicate {
    public static final BooleanPredicate2 INSTANCE = new BooleanPredicate2();

    public BooleanPredicate2() {
    }

    @Override
    public final boolean test(Object obj) {
        return AmountDuePresenter.isGranted((Boolean) obj);
    }
}

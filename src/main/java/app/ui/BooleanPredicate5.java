/*
 * Stateless RxJava predicate, shared through INSTANCE, that casts each item to Boolean and
 * delegates the test to CardValidator.access$5300.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class BooleanPredicate5 implements Predicate {
    public static final BooleanPredicate5 INSTANCE = new BooleanPredicate5();

    public BooleanPredicate5() {
    }

    @Override
    public final boolean test(Object obj) {
        return CardValidator.access$5300((Boolean) obj);
    }
}

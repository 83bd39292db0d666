/*
 * Stateless RxJava predicate, shared as one INSTANCE, that casts each item to Boolean and filters
 * it through StaticContentCardHost.checkFlag.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class BooleanPredicate6 implements Predicate {
    public static final BooleanPredicate6 INSTANCE = new BooleanPredicate6();

    public BooleanPredicate6() {
    }

    @Override
    public final boolean test(Object obj) {
        return StaticContentCardHost.checkFlag((Boolean) obj);
    }
}

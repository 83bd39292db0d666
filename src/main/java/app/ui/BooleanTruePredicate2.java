/*
 * RxJava filter that lets through only true Booleans via AddonActivationPresenter.isTrue; a null
 * element fails unboxing.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class BooleanTruePredicate2 implements Predicate {
    public static final BooleanTruePredicate2 INSTANCE = new BooleanTruePredicate2();

    public BooleanTruePredicate2() {
    }

    @Override
    public final boolean test(Object obj) {
        return AddonActivationPresenter.isTrue((Boolean) obj);
    }
}

/*
 * A stateless RxJava Predicate, shared through INSTANCE, that casts each item to Boolean and
 * defers to AppRatingWidgetPresenter.isTruthy. A non-Boolean item throws ClassCastException.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class TruthyPredicate implements Predicate {
    public static final TruthyPredicate INSTANCE = new TruthyPredicate();

    public TruthyPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        return AppRatingWidgetPresenter.isTruthy((Boolean) obj);
    }
}

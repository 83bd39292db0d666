/*
 * Predicate that passes an item only when it is Boolean true; a non-Boolean throws
 * ClassCastException and a null throws NullPointerException.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class OnboardingStatePredicate implements Predicate {
    public static final OnboardingStatePredicate INSTANCE = new OnboardingStatePredicate();

    public OnboardingStatePredicate() {}

    @Override
    public final boolean test(Object show) {
        return ((Boolean) show).booleanValue();
    }
}

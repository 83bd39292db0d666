package app.ui;

import app.ui.mtv;

final class OnboardingStatePredicate implements mtv {
    public static final OnboardingStatePredicate INSTANCE = new OnboardingStatePredicate();

    public OnboardingStatePredicate() {}

    /**
     * Passes only true values. A null argument throws a NullPointerException on unboxing.
     */
    @Override
    public final boolean test(Object show) {
        return ((Boolean) show).booleanValue();
    }
}

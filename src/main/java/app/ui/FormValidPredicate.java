package app.ui;

import io.reactivex.functions.Predicate;

/**
 * Lets through the submits of a valid form.
 */
final class FormValidPredicate implements Predicate<Boolean> {
    public static final FormValidPredicate INSTANCE = new FormValidPredicate();

    @Override
    public final boolean test(Boolean valid) {
        return valid;
    }
}

package app.ui;

import io.reactivex.functions.Predicate;

/**
 * Lets through the form's changes that leave its fields valid.
 */
final class FieldValuePredicate implements Predicate<Object> {
    public static final FieldValuePredicate INSTANCE = new FieldValuePredicate();

    @Override
    public final boolean test(Object valid) {
        return Boolean.TRUE.equals(valid);
    }
}

/*
 * Stateless filter shared through INSTANCE that casts each value to Boolean and passes it to
 * AdditionalCredentialsFragment.isSuccessful.
 */
package app.ui;

import io.reactivex.functions.Predicate;

final class SuccessPredicate implements Predicate {
    public static final SuccessPredicate INSTANCE = new SuccessPredicate();

    public SuccessPredicate() {}

    @Override
    public boolean test(Object s) {
        return AdditionalCredentialsFragment.isSuccessful((Boolean) s);
    }
}

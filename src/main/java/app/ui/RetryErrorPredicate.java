/*
 * Error predicate whose answer ignores the given throwable and comes only from
 * CampingPostErrorLoader.handlesError().
 */
package app.ui;

final class RetryErrorPredicate implements ErrorPredicate {
    public static final RetryErrorPredicate INSTANCE = new RetryErrorPredicate();

    public RetryErrorPredicate() {}

    @Override
    public final boolean test(Throwable error) {
        return CampingPostErrorLoader.handlesError();
    }
}

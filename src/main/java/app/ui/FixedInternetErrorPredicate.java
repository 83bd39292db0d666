/*
 * Stateless ErrorPredicate that delegates to FixedInternetErrorHandler.isNetworkError; that
 * handler uses the shared INSTANCE.
 */
package app.ui;

final class FixedInternetErrorPredicate implements ErrorPredicate {
    public static final FixedInternetErrorPredicate INSTANCE = new FixedInternetErrorPredicate();

    public FixedInternetErrorPredicate() {
    }

    @Override
    public final boolean test(Throwable th) {
        return FixedInternetErrorHandler.isNetworkError(th);
    }
}

/*
 * Stateless ErrorPredicate that matches DisconnectBundleException by delegating to
 * DisconnectBundleErrorHandler, which uses the shared INSTANCE.
 */
package app.ui;

final class DisconnectBundlePredicate implements ErrorPredicate {
    public static final DisconnectBundlePredicate INSTANCE = new DisconnectBundlePredicate();

    public DisconnectBundlePredicate() {
    }

    @Override
    public final boolean test(Throwable th) {
        return DisconnectBundleErrorHandler.isDisconnectBundleError(th);
    }
}

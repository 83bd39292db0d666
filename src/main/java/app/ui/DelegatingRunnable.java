/*
 * Runnable that calls notifyConnection on the wrapped connection listener each time it runs, so
 * the call can be posted to an executor.
 */
package app.ui;

final class DelegatingRunnable implements Runnable {
    private final ApiClient3.ConnectionListener delegate;

    DelegatingRunnable(ApiClient3.ConnectionListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        this.delegate.notifyConnection();
    }
}

package app.ui;

/**
 * The change a row is redrawn with when only its loading state changed.
 */
public final class LoadingPayload {

    public final boolean loading;

    public LoadingPayload(boolean loading) {
        this.loading = loading;
    }
}

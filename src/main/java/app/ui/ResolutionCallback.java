package app.ui;

/**
 * Told when a connection problem of a Google API could not be resolved by the user.
 */
public interface ResolutionCallback {

    void onResolutionFailed(ConnectionResult result);
}

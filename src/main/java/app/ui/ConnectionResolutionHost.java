package app.ui;

/**
 * A screen that can show the user how to resolve a failed Google API connection.
 */
public interface ConnectionResolutionHost {

    void startConnectionResolution(ConnectionResult result, ResolutionCallback callback);

    /** The same, for the first try of a connection. */
    void startConnectionResolutionFirst(ConnectionResult result, ResolutionCallback callback);
}

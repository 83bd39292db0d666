package app.ui;

/**
 * Callbacks for session events; only {@link #onOpen} must be implemented.
 */

public abstract class SocketListener {
    /**
     * Called when a session closes. Does nothing by default.
     *
     * @param session the session that closed
     * @param closeReason the reason why the session was closed
     */
    public void onClose(Session session, CloseReason closeReason) {}

    /**
     * Called on an error. Does nothing by default.
     *
     * @param session the session involved in the error
     * @param throwable the Throwable for this error
     */
    public void onError(Session session, Throwable throwable) {}

    /**
     * Called when a session opens.
     *
     * @param session the opened session
     * @param connection the connection of the session
     */
    public abstract void onOpen(Session session, Connection connection);
}

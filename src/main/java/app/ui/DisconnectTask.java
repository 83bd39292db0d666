/*
 * A Runnable that disconnects the client of the connection held by the given ConnectionState.
 */
package app.ui;

final class DisconnectTask implements Runnable {
    private final ConnectionState holder;

    DisconnectTask(ConnectionState connectionState) {
        this.holder = connectionState;
    }

    public final void run() {
        this.holder.connection.client.disconnect();
    }
}

/*
 * Once a connection becomes available, it completes the state's client manager pending value with
 * null.
 */
package app.ui;

final class PaidBillsRefreshHandler extends LockedAction {
    private final ApiConnectionState state;

    PaidBillsRefreshHandler(ApiConnectionState state, ConnectionOwner owner) {
        super(owner);
        this.state = state;
    }

    @Override
    public final void onConnectionAvailable() {
        this.state.clientManager.pending.complete(null);
    }
}

// Stand-in for the MoEngage in-app callbacks (marketing service). The SDK calls these when it
// shows, closes or hands over a campaign; no campaigns arrive here, so nothing calls them.
package app;

public abstract class InAppListener {

    /** True when the app handled the campaign's navigation itself. */
    public boolean onNavigation(InAppMessage inAppMessage) {
        return false;
    }

    public void onClosed(InAppMessage inAppMessage) {
    }

    public void onCustomAction(InAppMessage inAppMessage) {
    }

    public void onSelfHandledAvailable(InAppMessage inAppMessage) {
    }

    public void onShown(InAppMessage inAppMessage) {
    }
}

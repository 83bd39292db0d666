// Stand-in for the MoEngage in-app manager (marketing service): holds the one listener the app
// sets; no campaigns are fetched or shown here.
package app;

public class InAppManager {
    private static final InAppManager INSTANCE = new InAppManager();

    private InAppListener inAppListener;

    public static InAppManager getInstance() {
        return INSTANCE;
    }

    public InAppListener getInAppListener() {
        return inAppListener;
    }

    public void setInAppListener(InAppListener inAppListener) {
        this.inAppListener = inAppListener;
    }
}

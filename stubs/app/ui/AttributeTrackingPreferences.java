// Stand-in for the MoEngage SDK's location attribute tracking (analytics service): start() is
// asked for when the CMS enables it; no location is read or sent here.
package app.ui;

public class AttributeTrackingPreferences {

    public void start() {
        Logger2.debug("Location attribute tracking requested");
    }
}

// Stand-in for the MoEngage SDK's install tracking setting (analytics service): tracking is on,
// as in the SDK's default; the events go nowhere (see EventBus).
package app.ui;

public class InstallTrackingConfig {
    private static final InstallTrackingConfig INSTANCE = new InstallTrackingConfig();

    public static InstallTrackingConfig getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return true;
    }
}

// Stand-in for the MoEngage SDK's install/update event (analytics service).
package app.ui;

public class InstallEvent {
    public final String appId;
    public final InstallType installType;

    public InstallEvent(String appId, InstallType installType) {
        this.appId = appId;
        this.installType = installType;
    }
}

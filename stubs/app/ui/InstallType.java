// Stand-in for the MoEngage SDK's app status (analytics service): whether the app was newly
// installed or updated.
package app.ui;

public enum InstallType {
    INSTALL,
    UPDATE
}

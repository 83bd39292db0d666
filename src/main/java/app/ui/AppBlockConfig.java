/*
 * Read-only holder, returned by AppUpdateRepository.fetchConfig, that groups the force-update,
 * maintenance and meta sections of a fetched configuration.
 */
package app.ui;

public final class AppBlockConfig {
    protected ForceUpdate forceUpdate;
    protected MaintenanceMode maintenanceMode;
    protected AppMeta meta;

    /**
     * AppUpdateInfoMapper calls methods on this value without a null check, so a config with no
     * force-update section makes fetchConfig fail.
     */
    public final ForceUpdate getForceUpdate() {
        return this.forceUpdate;
    }

    public final MaintenanceMode getMaintenanceMode() {
        return this.maintenanceMode;
    }

    public final AppMeta getMeta() {
        return this.meta;
    }
}

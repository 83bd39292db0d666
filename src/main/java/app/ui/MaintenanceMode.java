/*
 * Maintenance section of the block configuration: a read-only active flag and description.
 */
package app.ui;

public class MaintenanceMode {
    protected boolean active;
    protected String description;

    public boolean isActive() {
        return this.active;
    }

    public String getDescription() {
        return this.description;
    }
}

/*
 * Describes one login option with a fixed type, enabled flag and visible flag, plus a selected
 * flag that builders set after construction. This constructor always makes visible true, and
 * selected starts false.
 */
package app.ui;

public final class LoginMethod {
    protected final boolean visible;
    protected final boolean enabled;
    protected boolean selected;
    protected final LoginMethodType type;

    public LoginMethod(LoginMethodType type, boolean enabled) {
        this.type = type;
        this.visible = true;
        this.enabled = enabled;
    }

    public final LoginMethodType getType() {
        return this.type;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}

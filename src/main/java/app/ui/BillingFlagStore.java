package app.ui;

/**
 * The home screen's store of the billing menu flag that the menu data keeps alongside the billing
 * state: the last shown value, kept across starts, so that an ERROR result keeps the menu as it was.
 */
public interface BillingFlagStore {

    /** The last stored billing menu flag (false when none was stored). */
    boolean isEnabled();

    void setEnabled(boolean enabled);
}

package app.ui;

/**
 * A feature that can be switched on or off.
 */
public interface FeatureToggle {

    boolean isEnabled();

    /** The feature is found on (true) or off by the last data. */
    void updateState(boolean enabled);
}

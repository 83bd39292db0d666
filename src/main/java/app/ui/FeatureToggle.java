package app.ui;

/**
 * A feature that can be switched on or off.
 */
public interface FeatureToggle {

    boolean isEnabled();
}

package app.ui;

/**
 * Whether the customer's primary service sits in a package: the services list shows a package
 * header placeholder while loading when the last list it showed had one.
 */
public final class PackageFeatureToggle implements FeatureToggle {

    private volatile boolean enabled;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void updateState(boolean enabled) {
        this.enabled = enabled;
    }
}

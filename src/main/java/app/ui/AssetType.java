package app.ui;

/**
 * How the customer's services are laid out on the dashboard: one primary service, a primary
 * service in a package, or secondary services in one or more bundles.
 */
public enum AssetType {
    PRIMARY,
    PRIMARY_IN_PACKAGE,
    SECONDARY_BUNDLES,
    MULTIPLE_SECONDARY_BUNDLES
}

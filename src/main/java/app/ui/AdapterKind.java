package app.ui;

/**
 * Which dashboard list a service item sits in: the list of primary services or a package of
 * secondary ones.
 */
public enum AdapterKind {
    DASHBOARD_PRIMARY,
    DASHBOARD_PACKAGE
}

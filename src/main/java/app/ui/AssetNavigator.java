package app.ui;

/**
 * The navigator of the home gateway asset list (ConsentListPresenter2): an asset opens through
 * the list's router, so the list calls none of its own.
 */
public interface AssetNavigator extends NavigationRouter {
}

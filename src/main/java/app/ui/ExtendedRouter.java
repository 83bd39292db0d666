/*
 * Marker interface: it adds nothing to NavigationRouter, so an implementation needs only that
 * interface's methods.
 */
package app.ui;

public interface ExtendedRouter extends NavigationRouter {
}

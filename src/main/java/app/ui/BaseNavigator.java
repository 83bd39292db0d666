package app.ui;

/**
 * Marks the router side of a screen contract (the routers mostly extend {@link BaseRouter}).
 */
public interface BaseNavigator {
}

package app.ui;

/**
 * Configuration of the app's local stores (preferences, storages and ad loaders), made once at
 * start and handed to each store the modules build.
 */
public class AdConfig {
}

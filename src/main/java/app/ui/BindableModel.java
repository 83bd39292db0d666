package app.ui;

/**
 * The data of a list item that shows, while its list reloads, that it is being refreshed.
 */
public interface BindableModel {

    /** Whether the item is shown as being refreshed; a model that shows no such state ignores it. */
    default void setRefreshing(boolean refreshing) {
    }

    default void setLoading(boolean loading) {
        setRefreshing(loading);
    }
}

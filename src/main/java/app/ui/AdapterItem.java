package app.ui;

/**
 * One section of a composed list: an adapter that a list adapter shows after the sections before
 * it. Every implementation is a RecyclerView adapter of its own.
 */
public interface AdapterItem {

    /** Told when the screen starts or stops loading the list. */
    default void onLoadingChanged(boolean loading) {
    }

    /** Whether rows of the view type are the section's empty state. */
    default boolean isEmptyViewType(int viewType) {
        return false;
    }

    /** The list that shows this section among the others. */
    default void setListener(ListAdapter listener) {
        setHost(listener);
    }

    /** The host the section reports its row changes to (the list that shows it). */
    default void setHost(CardHost host) {
    }
}

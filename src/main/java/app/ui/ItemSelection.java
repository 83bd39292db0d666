package app.ui;

/**
 * A card that shows one selected item: the payment navigator gives it out as a View and the caller
 * binds the item to it.
 */
public interface ItemSelection<T> {
    void bindViewModel(T item);
}

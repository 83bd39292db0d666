package app.ui;

/**
 * A partial update of one row of a card list, passed as a RecyclerView payload: the new value, or
 * for a package header the item before and after the change.
 */
public final class ItemUpdate<T> {

    private final T value;
    private final Object previous;
    private final Object current;

    public ItemUpdate(T value) {
        this(value, null, null);
    }

    public ItemUpdate(T value, Object previous, Object current) {
        this.value = value;
        this.previous = previous;
        this.current = current;
    }

    public T getValue() {
        return value;
    }

    public Object getPrevious() {
        return previous;
    }

    public Object getCurrent() {
        return current;
    }
}

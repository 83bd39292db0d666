package app.ui;

/**
 * The change a list row is redrawn with (RecyclerView's payload): the row binds only this
 * instead of its whole data.
 */
public final class PayloadHolder<T> {

    public final T payload;

    public PayloadHolder(T payload) {
        this.payload = payload;
    }
}

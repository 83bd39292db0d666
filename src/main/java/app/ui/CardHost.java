package app.ui;

/**
 * The list adapter that shows the card sections (the {@link AdapterItem}s) one after another: a
 * section tells it about its own changes, at the positions the host gives the section's items.
 */
public interface CardHost {

    /** The host position of the first item of the section. */
    int findPosition(AdapterItem item);

    void notifyItemRemoved(int position);

    /** The row at the host position changed; the payload lets it update in part. */
    void notifyItemChanged(int position, Object payload);

    void notifyItemMoved(int fromPosition, int toPosition);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyItemRangeRemoved(int positionStart, int itemCount);

    void notifyItemRangeChanged(int positionStart, int itemCount, Object payload);
}

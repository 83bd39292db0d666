package app.ui;

/**
 * Receives the changes between two versions of a list, position by position, as a list adapter
 * needs them.
 */
public interface ListChangeCallback {

    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}

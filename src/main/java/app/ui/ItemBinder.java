package app.ui;

/**
 * Puts one item of data into the view it was made for.
 */
public interface ItemBinder {
    void bind(Object data);
}

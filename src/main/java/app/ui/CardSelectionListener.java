package app.ui;

/**
 * Told when a stored card row is chosen or its CVV entry ends; the value may be null.
 */
public interface CardSelectionListener {
    void onCardSelectionChanged(Boolean selected);
}

package app.ui;

/**
 * The loan (Juvo) card of the payment methods list as its presenter drives it: update redraws the
 * card from the current selection.
 */
public interface JuvoCardListener {
    void update();
}

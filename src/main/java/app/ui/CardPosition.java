package app.ui;

/**
 * Where a card stands in a list of cards (its corners and spacing follow from it).
 */
public enum CardPosition {
    SINGLE,
    FIRST,
    MIDDLE,
    LAST
}

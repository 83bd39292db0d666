package app.ui;

/**
 * Turns a value into the text shown for it.
 */
public abstract class ValueFormatter {

    public abstract String format(Object value);
}

package app.ui;

/**
 * A value that carries what is shown for it.
 */
public interface Formattable {

    Object getValue();
}

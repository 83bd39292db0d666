/*
 * Casts each value to Formattable and returns its value's text.
 */
package app.ui;

public class ToStringFormatter extends ValueFormatter {
    @Override public final String format(Object v) { return ((Formattable)v).getValue().toString(); }
}

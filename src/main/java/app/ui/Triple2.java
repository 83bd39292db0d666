/*
 * Holds three values of independent types in final fields, with of as a shorthand factory; the
 * fields cannot be reassigned, but the objects they reference can still change.
 */
package app.ui;

import java.io.Serializable;

public class Triple2<T, U, V> implements Serializable {
    public final T first;
    public final U second;
    public final V third;

    public Triple2(T val1, U val2, V val3) {
        first = val1;
        second = val2;
        third = val3;
    }

    public static <T, U, V> Triple2<T, U, V> of(T val1, U val2, V val3) {
        return new Triple2<>(val1, val2, val3);
    }
}

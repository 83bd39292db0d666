/*
 * Returns the element of type T found at a given integer index.
 */
package app.ui;

public interface IndexedProvider<T> {
    T getElement(int index);
}

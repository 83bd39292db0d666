/*
 * Exposes one int limit; ContainerLoader finds implementations through ServiceLoader.
 */
package app.ui;

public interface Container {
    int getLimit();
}

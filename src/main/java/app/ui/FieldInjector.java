package app.ui;

/**
 * What the generated member injectors of the screens and views are: each writes the injected
 * fields of its target of type T through its static setters, which the component calls.
 */
public interface FieldInjector<T> {
}

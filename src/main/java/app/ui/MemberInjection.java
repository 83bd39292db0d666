package app.ui;

/**
 * The generated member injectors of the core screens and views: each writes the injected fields of
 * its target of type T through its static setters, which the component calls.
 */
public interface MemberInjection<T> {
}

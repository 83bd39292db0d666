package app.ui;

/**
 * One of the parts the app component is made of (see AppComponent); no screen casts the
 * component to it, so it declares no members.
 */
public interface Exportable {
}

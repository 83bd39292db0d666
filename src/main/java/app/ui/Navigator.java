package app.ui;

/**
 * The app's navigator, handed to the service module's builder by the component. No member of it is called through this type.
 */
public interface Navigator {
}

package app.ui;

/**
 * The service dashboard's app widget manager (ServiceWidgetManager), as the service module's builder holds it. No member of it is called through this type.
 */
public interface ScreenState {
}

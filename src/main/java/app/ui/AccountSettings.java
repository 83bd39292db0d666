package app.ui;

/**
 * The customer's account settings, handed to the service module's builder by the component. No member of it is called through this type. It is the core's local settings (CorePreferences).
 */
public interface AccountSettings {
}

package app.ui;

/**
 * A storage the service module's builder is handed by the component. No member of it is called through this type. It is the app's preferences store (Preferences).
 */
public interface StorageProvider {
}

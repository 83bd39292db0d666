package app.ui;

/**
 * A storage the service module's builder is handed by the component. No member of it is called through this type.
 */
public interface StorageProvider {
}

package app.ui;

/**
 * Resolves the web addresses the service screens open; handed to the service module's builder by the component. No member of it is called through this type. It is the environment (Environment), which knows the backend's addresses.
 */
public interface UrlResolver {
}

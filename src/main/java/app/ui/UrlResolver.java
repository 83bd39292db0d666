package app.ui;

/**
 * Resolves the web addresses the service screens open; handed to the service module's builder by the component. No member of it is called through this type.
 */
public interface UrlResolver {
}

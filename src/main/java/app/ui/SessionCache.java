package app.ui;

/**
 * What is cached for the signed-in session; handed to the service module's builder by the component. No member of it is called through this type. It is the API clients' response cache (okhttp3.CacheManager).
 */
public interface SessionCache {
}

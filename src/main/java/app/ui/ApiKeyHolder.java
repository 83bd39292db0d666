/*
 * Exposes an ApiKey typed by the same API spec the implementer binds to.
 */
package app.ui;

public interface ApiKeyHolder<O extends Api.ApiSpec> {
    ApiKey<O> getApiKey();
}

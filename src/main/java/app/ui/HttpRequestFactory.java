package app.ui;

/**
 * Makes the requests of the config fetch. A Config2 may carry its own factory; without one the
 * fetch task uses a plain one.
 */
public class HttpRequestFactory {

    /**
     * Every request goes out through the HTTPS client, which always posts; the method name is not
     * used.
     */
    public HttpRequest create(String method) throws Exception {
        return new HttpPostClient();
    }
}

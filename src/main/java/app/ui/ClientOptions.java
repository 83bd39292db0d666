package app.ui;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Client options; {@link ClientOptions.Defaults} holds the default values.
 */
public interface ClientOptions extends Connection {
    /**
     * Default values: empty lists and an interceptor that does nothing.
     */
    final class Defaults {
        /**
         * Defaults start as immutable empty lists, so callers replace them instead of adding to
         * them.
         */
        public List<String> names = Collections.emptyList();
        public List<Object> values = Collections.emptyList();
        public List<Class<? extends Object>> classes = Collections.emptyList();
        public List<Class<? extends Object>> extraClasses = Collections.emptyList();
        /**
         * Anonymous subclass with no overrides, so both callbacks do nothing.
         */
        public Interceptor interceptor = new Interceptor() {};
    }

    /**
     * Interceptor whose callbacks do nothing by default; subclasses override what they need.
     */
    class Interceptor  {
        /**
         * Called with the response. Does nothing by default.
         */
        public void afterResponse(HeaderProvider headerProvider) {}

        /**
         * Called with the request headers. Does nothing by default.
         */
        public void beforeRequest(Map<String, List<String>> metadata) {}

    }
}

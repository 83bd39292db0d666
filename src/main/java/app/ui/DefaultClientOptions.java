/*
 * Holds client options as read-only views of the lists passed in, with the interceptor kept as
 * given.
 */
package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DefaultClientOptions implements ClientOptions {
    private Map<String, Object> attributes = new HashMap();
    private List<Class<? extends Object>> classes;
    private List<Class<? extends Object>> extraClasses;
    private Interceptor interceptor;
    private List<String> names;
    private List<Object> values;

    public DefaultClientOptions(List<String> names, List<Object> values, List<Class<? extends Object>> classes, List<Class<? extends Object>> extraClasses, Interceptor interceptor) {
        // unmodifiableList wraps rather than copies, so later changes to the caller's list show
        // through here; a null list throws NullPointerException.
        this.names = Collections.unmodifiableList(names);
        this.values = Collections.unmodifiableList(values);
        this.classes = Collections.unmodifiableList(classes);
        this.extraClasses = Collections.unmodifiableList(extraClasses);
        this.interceptor = interceptor;
    }
}

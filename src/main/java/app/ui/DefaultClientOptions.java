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

    /**
     * Each list is wrapped in an unmodifiable view, so later changes to the caller's lists still
     * show through. A null list throws NullPointerException.
     */
    public DefaultClientOptions(List<String> list, List<Object> list2, List<Class<? extends Object>> list3, List<Class<? extends Object>> list4, Interceptor interceptor) {
        this.names = Collections.unmodifiableList(list);
        this.values = Collections.unmodifiableList(list2);
        this.classes = Collections.unmodifiableList(list3);
        this.extraClasses = Collections.unmodifiableList(list4);
        this.interceptor = interceptor;
    }
}

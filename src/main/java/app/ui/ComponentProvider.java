package app.ui;

/**
 * Holds the application's dependency-injection component. The application sets it once at start
 * ({@link #set}); screens and views fetch it and cast it to the injector interface they need.
 */
public final class ComponentProvider {

    private static volatile Object component;

    private ComponentProvider() {
    }

    public static void set(Object appComponent) {
        component = appComponent;
    }

    /** The component; it throws while none is set, since nothing can be injected then. */
    @SuppressWarnings("unchecked")
    public static <T> T get() {
        Object current = component;
        if (current == null) {
            throw new IllegalStateException("ComponentProvider: no component set yet");
        }
        return (T) current;
    }

    public static <T> T getComponent() {
        return get();
    }

    public static <T> T component() {
        return get();
    }

    public static <T> T getInstance() {
        return get();
    }

    public static <T> T getServiceComponent() {
        return get();
    }

    /** Makes sure a component is set before a view injects itself; returns it. */
    public static Object inject() {
        return get();
    }
}

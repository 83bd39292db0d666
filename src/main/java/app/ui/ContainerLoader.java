package app.ui;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Uses the Java {@link ServiceLoader} mechanism to locate loaders and returns the first non-null {@link Container}.
 */
public abstract class ContainerLoader {
    /**
     * Find a Container implementation via the ServiceLoader. If none returns a non-null Container, throw RuntimeException.
     *
     * @return the first non-null Container
     */
    public static Container loadContainer() {
        Container container = null;
        // Loaders are tried in ServiceLoader order, and the first non-null Container is returned
        // at once.
        for (ContainerLoader load : ServiceLoader.load(ContainerLoader.class)) {
            container = load.createContainer();
            if (container != null) {
                return container;
            }
        }
        if (container == null) {
            // Reached when no loader is registered or every loader returned null.
            throw new RuntimeException("Could not find an implementation class.");
        }
        throw new RuntimeException("Could not find an implementation class with a non-null WebSocketContainer.");
    }

    /**
     * Get the Container instance from the implementation.
     *
     * @return the implementation's Container, or null
     */
    protected abstract Container createContainer();
}

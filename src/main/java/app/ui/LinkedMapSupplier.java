/*
 * Shared Callable that returns a new, empty LinkedHashMap on each call, so maps filled from it
 * keep insertion order.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

final class LinkedMapSupplier
        implements Callable
{
    public static final LinkedMapSupplier INSTANCE;

    public LinkedMapSupplier()
    {
    }

    static
    {
        INSTANCE = new LinkedMapSupplier();
    }

    @Override
    public final
    Object call()
    {
        return new LinkedHashMap();
    }
}

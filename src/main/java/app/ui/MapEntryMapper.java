/*
 * Returns whatever toOption produces for the entry; a non-entry value throws ClassCastException,
 * and one static INSTANCE is shared because the mapper keeps no state.
 */
package app.ui;

import java.util.Map;
import io.reactivex.functions.Function;

/**
 * Stateless mapper that hands each Map.Entry to NotificationFormPresenter.toOption.
 */
final class MapEntryMapper
        implements Function
{
    public static final MapEntryMapper INSTANCE;

    public MapEntryMapper()
    {
    }

    static
    {
        INSTANCE = new MapEntryMapper();
    }

    @Override
    public final
    Object apply( Object o )
    {
        return NotificationFormPresenter.toOption( (Map.Entry) o );
    }
}

/*
 * Returns isChosen's result unchanged; a value that is not a Map.Entry throws ClassCastException,
 * and the one shared INSTANCE serves every caller.
 */
package app.ui;

import java.util.Map;
import io.reactivex.functions.Predicate;

/**
 * Stateless filter that hands each Map.Entry to NotificationFormPresenter.isChosen.
 */
final class MapEntryFilter
        implements Predicate
{
    public static final MapEntryFilter INSTANCE;

    public MapEntryFilter()
    {
    }

    static
    {
        INSTANCE = new MapEntryFilter();
    }

    @Override
    public final
    boolean test( Object o )
    {
        return NotificationFormPresenter.isChosen( (Map.Entry) o );
    }
}

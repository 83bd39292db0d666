/*
 * Shared stateless predicate that casts each value to Map.Entry and returns
 * NotificationFormCardView.isSelectedEntry for it; a value of another type throws
 * ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.NotificationFormCardView;

import java.util.Map;
import io.reactivex.functions.Predicate;

public final class MapEntryPredicate
        implements Predicate
{
    public static final MapEntryPredicate INSTANCE;

    public MapEntryPredicate()
    {
    }

    static
    {
        INSTANCE = new MapEntryPredicate();
    }

    @Override
    public final
    boolean test( Object suppliedData )
    {
        return NotificationFormCardView.isSelectedEntry( (Map.Entry) suppliedData );
    }
}

/*
 * Predicate bound to one NotificationOptionItem: each test passes the captured item first and the
 * tested value, cast to NotificationOptionItem, second to the static
 * NotificationFormCardView.isDifferentItem and returns its answer.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.NotificationFormCardView;
import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.elements.NotificationOptionItem;
import io.reactivex.functions.Predicate;

public final class SameItemPredicate
        implements Predicate
{
    private final NotificationOptionItem item;

    public SameItemPredicate( NotificationOptionItem item )
    {
        this.item = item;
    }

    @Override
    public final
    boolean test( Object suppliedData )
    {
        return NotificationFormCardView.isDifferentItem( this.item, (NotificationOptionItem) suppliedData );
    }
}

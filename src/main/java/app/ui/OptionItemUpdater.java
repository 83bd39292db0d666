/*
 * Shared stateless consumer that casts each value to NotificationOptionItem and passes it to the
 * static NotificationFormCardView.updateItem; a value of another type throws ClassCastException,
 * and INSTANCE is the one reused copy.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.NotificationFormCardView;
import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.elements.NotificationOptionItem;
import io.reactivex.functions.Consumer;

public final class OptionItemUpdater
        implements Consumer
{
    public static final OptionItemUpdater INSTANCE;

    public OptionItemUpdater()
    {
    }

    static
    {
        INSTANCE = new OptionItemUpdater();
    }

    @Override
    public final
    void accept( Object suppliedData )
    {
        NotificationFormCardView.updateItem( (NotificationOptionItem) suppliedData );
    }
}

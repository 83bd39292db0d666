/*
 * Shared stateless consumer that casts each value to NotificationOptionItem and calls
 * NotificationFormCardView.deselectItem on it; a value of another type throws ClassCastException,
 * and the single INSTANCE serves every stream.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.NotificationFormCardView;
import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.elements.NotificationOptionItem;
import io.reactivex.functions.Consumer;

public final class OptionItemConsumer
        implements Consumer
{
    public static final OptionItemConsumer INSTANCE;

    public OptionItemConsumer()
    {
    }

    static
    {
        INSTANCE = new OptionItemConsumer();
    }

    @Override
    public final
    void accept( Object suppliedData )
    {
        NotificationFormCardView.deselectItem( (NotificationOptionItem) suppliedData );
    }
}

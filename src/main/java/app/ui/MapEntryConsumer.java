/*
 * RxJava consumer that casts each value to Map.Entry and hands it with the captured card view to
 * the static NotificationFormCardView.addOptionEntry; non-entries fail the cast.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.NotificationFormCardView;

import java.util.Map;
import io.reactivex.functions.Consumer;

public final class MapEntryConsumer
        implements Consumer
{
    private final NotificationFormCardView view;

    public MapEntryConsumer( NotificationFormCardView view )
    {
        this.view = view;
    }

    @Override
    public final
    void accept( Object suppliedData )
    {
        NotificationFormCardView.addOptionEntry( this.view, (Map.Entry) suppliedData );
    }
}

/*
 * Check-change listener bound to one option type and item of a notification form card; on each
 * change it passes the card view, type, item and new checked state to the static
 * onOptionCheckChanged.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.NotificationFormCardView;
import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.elements.NotificationOptionItem;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOption;

public final class OptionItemCheckListener
        implements NotificationOptionItem.OnCheckChangedListener
{
    private final NotificationFormCardView     view;
    private final EbillNotificationOption.Type type;
    private final NotificationOptionItem       item;

    public OptionItemCheckListener( NotificationFormCardView view,
                                    EbillNotificationOption.Type type,
                                    NotificationOptionItem item )
    {
        this.view = view;
        this.type = type;
        this.item = item;
    }

    @Override
    public final
    void onCheckChanged( boolean view )
    {
        // The boolean parameter named view is the checked state, while the field this.view is the
        // card.
        NotificationFormCardView.onOptionCheckChanged( this.view, this.type, this.item, view );
    }
}

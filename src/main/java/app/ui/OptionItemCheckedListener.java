/*
 * Android checked-change listener for a button inside one NotificationOptionItem; it ignores which
 * button fired and passes only the new checked flag to the item's handleCheckedChange.
 */
package app.ui;

import android.widget.CompoundButton;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.elements.NotificationOptionItem;

public final class OptionItemCheckedListener
        implements CompoundButton.OnCheckedChangeListener
{
    private final NotificationOptionItem item;

    public OptionItemCheckedListener( NotificationOptionItem item )
    {
        this.item = item;
    }

    @Override
    public final
    void onCheckedChanged( CompoundButton compoundButton,
                           boolean flag )
    {
        this.item.handleCheckedChange( flag );
    }
}

/*
 * Focus listener attached for one NotificationOptionItem; whichever view changes focus, it passes
 * only the gained-or-lost flag and the captured item to the static onInputFocusChanged.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.elements.NotificationOptionItem;

public final class OptionItemFocusListener
        implements View.OnFocusChangeListener
{
    private final NotificationOptionItem item;

    public OptionItemFocusListener( NotificationOptionItem item )
    {
        this.item = item;
    }

    @Override
    public final
    void onFocusChange( View view,
                        boolean flag )
    {
        NotificationOptionItem.onInputFocusChanged( this.item, flag );
    }
}

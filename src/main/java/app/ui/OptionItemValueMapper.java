/*
 * Shared stateless mapper from a NotificationOptionItem to whatever its getInputValue returns,
 * turning a stream of option items into a stream of their entered values; other types fail the
 * cast.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.elements.NotificationOptionItem;
import io.reactivex.functions.Function;

public final class OptionItemValueMapper
        implements Function
{
    public static final OptionItemValueMapper INSTANCE;

    public OptionItemValueMapper()
    {
    }

    static
    {
        INSTANCE = new OptionItemValueMapper();
    }

    @Override
    public final
    Object apply( Object suppliedData )
    {
        return ( (NotificationOptionItem) suppliedData ).getInputValue();
    }
}

/*
 * Builds one notification option row for the form: it picks radio buttons for OR selection logic
 * and checkboxes otherwise, passes configure a type flag that is false for push and do-not-notify,
 * and fills the input value, extra label and selected state from the option. The context comes
 * from BaseRouter.
 */
package app.ui;

import android.content.Context;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.elements.NotificationOptionItem;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOption;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationSelection;

public final class DefaultItemFactory
        extends BaseRouter
        implements NotificationFormContract.ItemFactory
{
    public DefaultItemFactory( Context context )
    {
        super( context );
    }

    @Override
    public final
    NotificationOptionItem createItem( EbillNotificationSelection.Logic logic,
                                       String additionalLabel,
                                       EbillNotificationOption nofOption,
                                       boolean shouldShowInput,
                                       boolean isItemSelected )
    {
        // The extra label is kept only for an EMAIL option with a non-empty label; for example,
        // SMS with any label, or EMAIL with a null label, turns it off.
        boolean additionalLabelFlag = true;

        // nofOption must not be null, since its type is read right after the row is built.
        NotificationOptionItem itemView = new NotificationOptionItem( mContext, isItemSelected );
        if ( nofOption.getType() != EbillNotificationOption.Type.EMAIL
             || additionalLabel == null || additionalLabel.isEmpty() )
        {
            additionalLabelFlag = false;
        }

        // Any logic other than OR, including null, gets checkboxes.
        if ( logic == EbillNotificationSelection.Logic.OR )
        {
            itemView.configure( NotificationOptionItem.SelectorType.RADIO_BUTTON, (nofOption.getType() == EbillNotificationOption.Type.PUSH_NOTIFICATION
                                            || nofOption.getType() == EbillNotificationOption.Type.DO_NOT_NOTIFY ? false
                    : true), additionalLabelFlag );
        }
        else
        {
            itemView.configure( NotificationOptionItem.SelectorType.CHECKBOX, (nofOption.getType() == EbillNotificationOption.Type.PUSH_NOTIFICATION
                                        || nofOption.getType() == EbillNotificationOption.Type.DO_NOT_NOTIFY ? false : true),
                        additionalLabelFlag );
        }

        // The input value is filled for every non-email type, and for email only when
        // shouldShowInput is true.
        if ( shouldShowInput || nofOption.getType() != EbillNotificationOption.Type.EMAIL )
        {
            itemView.setAdditionalInputValue( nofOption.getValue() );
        }
        if ( additionalLabelFlag )
        {
            itemView.setAdditionalLabelValue( additionalLabel );
        }

        // The final selected state comes from the option itself, after the constructor already
        // received isItemSelected.
        itemView.setSelected( nofOption.getSelected() );

        return itemView;
    }
}

/*
 * Declares the notification form's roles: the Presenter takes option items keyed by notification
 * type and exposes them as a map, a FieldWidget list and an EbillNotificationSelection; the View
 * shows options and the selection as CharacteristicValue2, supplies type and label pairs, and
 * shows errors; the ItemFactory builds one NotificationOptionItem per option.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.billing.components.activateebill.components.notificationformcard.elements.NotificationOptionItem;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOption;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationSelection;
import com.meldalio.oneapp.core.utils.Pair;

import java.util.List;
import java.util.Map;

public final class NotificationFormContract
{
    public interface Presenter extends PresentableView2<View>
    {
        /**
         * Silences the lint warning about ignored Rx return values in setItems implementations.
         */
        @SuppressLint( "CheckResult" )
        void setItems( Map<EbillNotificationOption.Type, NotificationOptionItem> items );

        NotificationFormComponent.Builder getBuilder();

        List<FieldWidget> getItems();

        Map<EbillNotificationOption.Type, NotificationOptionItem> getItemMap();

        EbillNotificationSelection getSelection();
    }

    public interface View extends PasscodeScreenView
    {
        void showOption( EbillNotificationOption.Type type, CharacteristicValue2 item );

        void showSelection( CharacteristicValue2 item );

        List<Pair<EbillNotificationOption.Type, CharSequence>> getOptions();

        void showError( Throwable throwable );
    }

    public interface ItemFactory extends NavigationRouter
    {
        /**
         * DefaultItemFactory names the second and fourth parameters additionalLabel and
         * shouldShowInput; the positions match.
         */
        NotificationOptionItem createItem( EbillNotificationSelection.Logic logic, String notificationValue, EbillNotificationOption option,
                                           boolean isMandatory, boolean isSelected );
    }
}

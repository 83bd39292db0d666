/*
 * Wraps an OfferingAction as a list item whose view type selects the offering action layout.
 */
package app.ui;

import com.meldalio.oneapp.serviceinterface.data.entities.service.OfferingAction;

public final class OfferingActionListItem
  extends BaseListItem<OfferingAction>
{

    public OfferingActionListItem(OfferingAction action)
    {
        super(action);
        setViewType(ResourceIds10.LayoutIds.OFFERING_ACTION_ITEM);
    }
}

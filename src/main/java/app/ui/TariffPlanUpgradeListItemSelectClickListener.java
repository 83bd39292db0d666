/*
 * Click listener for a single usage row: it captures the item view, the row's PlanUpgradeItemData,
 * its position and its InfoValueRowView, and on click passes all four to the static
 * showUsageInfoAt.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffplanupgrade.TariffPlanUpgradeListItemView;

public final class TariffPlanUpgradeListItemSelectClickListener
  implements View.OnClickListener
{

    private final TariffPlanUpgradeListItemView itemView;
    private final PlanUpgradeItemData itemData;
    /**
     * Captured when the listener is built, so it reflects the row's position at that time.
     */
    private final int index;
    private final InfoValueRowView rowView;

    public TariffPlanUpgradeListItemSelectClickListener(TariffPlanUpgradeListItemView view, PlanUpgradeItemData data, int position, InfoValueRowView row)
    {
        itemView = view;
        itemData = data;
        index = position;
        rowView = row;
    }

    @Override
    public void onClick(View view)
    {
        TariffPlanUpgradeListItemView.showUsageInfoAt(itemView, itemData, index, rowView);
    }
}

/*
 * Click listener that pairs a list item view with one PlanUpgradeItemData; a click hands both to
 * the view's static showUsageInfo, so each usage row needs its own listener instance.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffplanupgrade.TariffPlanUpgradeListItemView;

public final class TariffPlanUpgradeListItemDetailClickListener
  implements View.OnClickListener
{

    private final TariffPlanUpgradeListItemView itemView;
    private final PlanUpgradeItemData itemData;

    public TariffPlanUpgradeListItemDetailClickListener(TariffPlanUpgradeListItemView view, PlanUpgradeItemData data)
    {
        itemView = view;
        itemData = data;
    }

    @Override
    public void onClick(View view)
    {
        TariffPlanUpgradeListItemView.showUsageInfo(itemView, itemData);
    }
}

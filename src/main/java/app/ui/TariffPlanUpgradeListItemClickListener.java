/*
 * Click listener bound to one TariffPlanUpgradeListItemView; each click calls the view's static
 * toggleDescriptionFor with that item view, and the clicked View is not used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffplanupgrade.TariffPlanUpgradeListItemView;

public final class TariffPlanUpgradeListItemClickListener
  implements View.OnClickListener
{

    private final TariffPlanUpgradeListItemView itemView;

    public TariffPlanUpgradeListItemClickListener(TariffPlanUpgradeListItemView view)
    {
        this.itemView = view;
    }

    @Override
    public void onClick(View view)
    {
        TariffPlanUpgradeListItemView.toggleDescriptionFor(this.itemView);
    }
}

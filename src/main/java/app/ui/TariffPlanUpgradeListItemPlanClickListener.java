/*
 * Click listener that captures one item view and one OfferPlan. A click calls showZeroRatedInfo
 * with both, so the info shown is for the plan fixed at construction, not one read from the
 * clicked view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffplanupgrade.TariffPlanUpgradeListItemView;
import com.meldalio.oneapp.serviceinterface.data.entities.tariffupgrade.OfferPlan;

public final class TariffPlanUpgradeListItemPlanClickListener
  implements View.OnClickListener
{

    private final TariffPlanUpgradeListItemView itemView;
    private final OfferPlan plan;

    public TariffPlanUpgradeListItemPlanClickListener(TariffPlanUpgradeListItemView view, OfferPlan plan)
    {
        this.itemView = view;
        this.plan = plan;
    }

    @Override
    public void onClick(View view)
    {
        TariffPlanUpgradeListItemView.showZeroRatedInfo(this.itemView, this.plan);
    }
}

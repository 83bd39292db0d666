/*
 * Click listener for a tariff plan upgrade list row. Each click toggles the row's description,
 * using the view captured at construction rather than the clicked one.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffplanupgrade.TariffPlanUpgradeListItemView;

public final class TariffPlanUpgradeClickListener implements View.OnClickListener {
    private final TariffPlanUpgradeListItemView view;

    public TariffPlanUpgradeClickListener(TariffPlanUpgradeListItemView tariffPlanUpgradeListItemView) {
        this.view = tariffPlanUpgradeListItemView;
    }

    @Override
    public final void onClick(View view) {
        this.view.toggleDescription();
    }
}

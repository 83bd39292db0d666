/*
 * Click listener that forwards every click to the widget callbacks' static onDetailsClick helper,
 * holding only the callbacks reference and ignoring the clicked View.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.tariffplanupgradewidget.TariffPlansUpgradeWidget;

public final class PlanDetailsClickListener
  implements View.OnClickListener
{

    private final TariffPlansUpgradeWidget.Callbacks callbacks;

    public PlanDetailsClickListener(TariffPlansUpgradeWidget.Callbacks widget)
    {
        this.callbacks = widget;
    }

    @Override
    public void onClick(View view)
    {
        TariffPlansUpgradeWidget.Callbacks.onDetailsClick(this.callbacks);
    }
}

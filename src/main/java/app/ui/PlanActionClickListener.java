/*
 * Click listener that binds one OfferingAction to the widget callbacks, so a click reports that
 * specific action through the static onActionClick helper.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.tariffplanupgradewidget.TariffPlansUpgradeWidget;
import com.meldalio.oneapp.serviceinterface.data.entities.service.OfferingAction;

public final class PlanActionClickListener
  implements View.OnClickListener
{

    private final TariffPlansUpgradeWidget.Callbacks callbacks;
    private final OfferingAction action;

    public PlanActionClickListener(TariffPlansUpgradeWidget.Callbacks widget, OfferingAction offering)
    {
        this.callbacks = widget;
        this.action = offering;
    }

    @Override
    public void onClick(View view)
    {
        // The clicked View is not consulted; only the stored callbacks and action are passed on.
        TariffPlansUpgradeWidget.Callbacks.onActionClick(this.callbacks, this.action);
    }
}

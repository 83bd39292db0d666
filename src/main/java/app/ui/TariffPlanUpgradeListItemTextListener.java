/*
 * Link listener that sends a clicked link's id to openInfoUrl on the bound item view. It differs
 * from TariffPlanUpgradeListItemLinkListener only in calling openInfoUrl instead of openLinkUrl.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffplanupgrade.TariffPlanUpgradeListItemView;

import app.ui.TextChangeListenerHolder.LinkClickListener;

public final class TariffPlanUpgradeListItemTextListener
  implements LinkClickListener
{

    private final TariffPlanUpgradeListItemView itemView;

    public TariffPlanUpgradeListItemTextListener(TariffPlanUpgradeListItemView view)
    {
        this.itemView = view;
    }

    @Override
    public void onLinkClick(View view, String linkId, String url) {
        TariffPlanUpgradeListItemView.openInfoUrl(this.itemView, linkId);
    }
}

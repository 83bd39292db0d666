/*
 * Link listener for an item view's text. When a link is clicked, only the link's id is forwarded
 * to the static openLinkUrl on the item view bound at construction.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffplanupgrade.TariffPlanUpgradeListItemView;

import app.ui.TextChangeListenerHolder.LinkClickListener;

public final class TariffPlanUpgradeListItemLinkListener
  implements LinkClickListener
{

    private final TariffPlanUpgradeListItemView itemView;

    public TariffPlanUpgradeListItemLinkListener(TariffPlanUpgradeListItemView view)
    {
        this.itemView = view;
    }

    @Override
    public void onLinkClick(View view, String linkId, String url) {
        TariffPlanUpgradeListItemView.openLinkUrl(this.itemView, linkId);
    }
}

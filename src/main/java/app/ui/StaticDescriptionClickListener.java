/*
 * Link listener bound to one StaticDescriptionArgs. On click it ignores the view and label and
 * passes the args and link to StaticDescriptionItemView.handleLinkClick.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.coupons.redeemcoupon.selectservice.elements.StaticDescriptionItemView;

public final class StaticDescriptionClickListener implements TextChangeListenerHolder.LinkClickListener
{
    private final StaticDescriptionPresenter.StaticDescriptionArgs args;

    public StaticDescriptionClickListener(StaticDescriptionPresenter.StaticDescriptionArgs args) {
        this.args = args;
    }

    @Override
    public final void onItemClick(View view, String link, String label) {
        StaticDescriptionItemView.handleLinkClick(this.args, link);
    }
}

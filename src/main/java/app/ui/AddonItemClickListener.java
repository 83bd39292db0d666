/*
 * Adapts link clicks to the addon item view: only the clicked link text reaches
 * AddonItemView.openLink, while the clicked view and the second string are ignored.
 */
package app.ui;

import android.view.View;

import app.ui.TextChangeListenerHolder.LinkClickListener;

import com.meldalio.oneapp.payment.components.buyaddon.orderitem.AddonItemView;

public final class AddonItemClickListener implements LinkClickListener {
    private final AddonItemView itemView;

    public AddonItemClickListener(AddonItemView addonItemView) {
        this.itemView = addonItemView;
    }

    @Override
    public final void onLinkClick(View view, String str, String str2) {
        AddonItemView.openLink(this.itemView, str);
    }
}

/*
 * Link-click callback bound to one card item. Each click hands that item's data and the clicked
 * url to StaticContentCardListItemView.dispatchLink, and ignores the view and the link text.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.elements.StaticContentCard.StaticContentCardListItemView;

public final class StaticContentLinkListener implements TextChangeListenerHolder.LinkClickListener {
    private final StaticContentCardItem.ItemData item;

    public StaticContentLinkListener(StaticContentCardItem.ItemData itemData) {
        this.item = itemData;
    }

    @Override
    public final void onLinkClick(View view, String url, String text) {
        StaticContentCardListItemView.dispatchLink(this.item, url);
    }
}

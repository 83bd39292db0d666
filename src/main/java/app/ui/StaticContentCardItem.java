/*
 * List item for a static content card: it wraps an ItemData and sets the static-content-card
 * layout. ItemData holds a title, a subtitle, an enabled flag and a link-click listener. The first
 * three are set in the constructor and read through getters. The listener is a public field, so
 * any code can read or replace it directly.
 */
package app.ui;

import com.meldalio.oneapp.service.elements.StaticContentCard.StaticContentCardListItemView;

public final class StaticContentCardItem extends BaseListItem<StaticContentCardItem.ItemData> {

    public static final class ItemData {
        public StaticContentCardListItemView.LinkClickListener listener;
        protected CharSequence subtitle;
        protected CharSequence title;
        protected boolean enabled;

        public ItemData(CharSequence title, CharSequence subtitle, StaticContentCardListItemView.LinkClickListener linkHandler, boolean enabled) {
            this.title = title;
            this.subtitle = subtitle;
            this.listener = linkHandler;
            this.enabled = enabled;
        }

        public final CharSequence getTitle() {
            return this.title;
        }

        public final CharSequence getSubtitle() {
            return this.subtitle;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }
    }

    public StaticContentCardItem(ItemData itemData) {
        super(itemData);
        setLayoutId(ServiceResources.LayoutIds.LAYOUT_STATIC_CONTENT_CARD);
    }
}

/*
 * List item for a static description, drawn with the item_static_description layout from
 * StaticDescriptionArgs.
 */
package app.ui;

import com.meldalio.oneapp.service.components.coupons.redeemcoupon.selectservice.elements.StaticDescriptionItemView;

public final class StaticDescriptionPresenter extends BaseListItem<StaticDescriptionPresenter.StaticDescriptionArgs>
{
    public StaticDescriptionPresenter(StaticDescriptionArgs args) {
        super(args);
        setLayoutId(ResourceIds10.LayoutIds.item_static_description);
    }

    /**
     * Holds the display text and descriptionItem; StaticDescriptionClickListener hands it on
     * together with a clicked link.
     */
    public static final class StaticDescriptionArgs {
        protected String text;
        public StaticDescriptionItemView.Args descriptionItem;

        public StaticDescriptionArgs(String text, StaticDescriptionItemView.Args descriptionItem) {
            this.text = text;
            this.descriptionItem = descriptionItem;
        }

        public final String getText() {
            return this.text;
        }
    }
}

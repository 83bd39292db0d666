package app.ui;

import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.service.data.entities.service.AddonGroup;

/**
 * A card item displaying name, price and period information about a single addon.
 */
public final class AddonItem extends CardItem<AddonItem.AddonItemData> {

    /**
     * Constructs an instance of AddonItem.
     *
     * @param item       the item that contains the information
     * @param paddingTop top padding
     */
    public AddonItem(final AddonItemData item, int paddingTop) {
        super(item, false);
        setViewType(ResourceIds10.LayoutIds.addonViewType);
        setHighlighted(true);
        setPaddingTop(paddingTop);
    }

    /**
     * Simple item data class for the AddonItem.
     */
    public static final class AddonItemData {

        /**
         * The group type is read by AddonListItemView only when the addon has no new status; it
         * then selects the icon.
         */
        protected Addon addon;
        protected AddonGroup.Type groupType;

        /**
         * Constructor the addon item data instance.
         *
         * @param addon     the addon to display
         * @param groupType type of the group the addon belongs to
         */
        public AddonItemData(final Addon addon, final AddonGroup.Type groupType) {
            this.addon = addon;
            this.groupType = groupType;
        }

        /**
         * Get the addon.
         *
         * @return addon instance
         */
        public Addon getAddon() {
            return addon;
        }

        /**
         * Get type of the assigned addon group.
         *
         * @return group type
         */
        public AddonGroup.Type getGroupType() {
            return groupType;
        }

    }

}

package app.ui;

/**
 * A card item laying out {@link AddonItem.AddonItemData} raw values.
 */
public final class AddonDataItem extends CardItem<AddonItem.AddonItemData> {

    /**
     * Constructor of this card item.
     *
     * @param data addon data content
     */
    public AddonDataItem(final AddonItem.AddonItemData data) {
        // Holds the same data as AddonItem but uses its own view type and the fixed section
        // padding.
        super(data, false);
        setViewType(ResourceIds10.LayoutIds.addonDataViewType);
        setHighlighted(true);
        setPaddingTop(ResourceIds10.ColorIds.sectionPaddingTop);
    }
}

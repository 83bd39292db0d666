/*
 * Wraps an Offer as a highlighted list item with the asset-item layout and background.
 */
package app.ui

class AssetItem(data: Offer) : BaseListItem<Offer>(data) {
    init {
        viewType = LayoutIds.asset_item
        isHighlighted = true
        background = ItemTypes.asset_item
    }
}

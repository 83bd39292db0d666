/*
 * Wraps a selectable, expandable charge product row in a list item whose view type is always the
 * charge item layout.
 */
package app.ui

class ChargeItem(val data: ChargeItemData) : BaseListItem<ChargeItemData>(data) {

    init {
        viewType = LayoutIds.CHARGE_ITEM
    }

    class ChargeItemData(var selected: Boolean,
                         val position: Int,
                         val label: String,
                         val product: ChargeProduct,
                         val recurring: Boolean) {

        var expanded: Boolean = false
    }
}

/*
 * A card item with no data, set to the BILL_SEPARATOR_START layout type.
 */
package app.ui

class BillSeparatorStartAction : CardItem<Void>(null as Void?, true) {

    init {
        viewType = ResourceIds.LayoutIds.BILL_SEPARATOR_START
    }
}

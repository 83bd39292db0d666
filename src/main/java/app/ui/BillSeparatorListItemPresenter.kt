/*
 * A list item wrapping one BillSeparatorItem, with its layout fixed to the bill-separator row at
 * construction.
 */
package app.ui

import com.meldalio.oneapp.service.components.billseperatordetail.elements.BillSeparatorListItemView

class BillSeparatorListItemPresenter(item: BillSeparatorListItemView.BillSeparatorItem) :
        BaseListItem<BillSeparatorListItemView.BillSeparatorItem>(item) {

    init {
        layoutId = LayoutIds.billSeparatorListItem
    }
}

package app.ui

import com.meldalio.oneapp.core.data.entity.Price

/**
 * List row wrapping a Price. viewType selects its layout in the list.
 */
class PriceItem(data: Price) : BaseListItem<Price>(data) {
    // Shown by the total balance row (TotalBalanceListItemView binds a Price).
    init { viewType = ResourceIds.LayoutIds.totalBalanceItem }
}

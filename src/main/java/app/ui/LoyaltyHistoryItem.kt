/*
 * Wraps one LoyaltyHistory entry as a highlighted list item with the history-item layout and
 * background.
 */
package app.ui

import com.meldalio.oneapp.loyalty.data.LoyaltyHistory

class LoyaltyHistoryItem(data: LoyaltyHistory) : BaseListItem<LoyaltyHistory>(data) {
    init {
        viewType = LayoutIds.loyalty_history_item
        isHighlighted = true
        background = ItemTypes.loyalty_history_item
    }
}

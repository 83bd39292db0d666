/*
 * Wraps a Loyalty record as a list item shown with the loyalty-card layout.
 */
package app.ui

import com.meldalio.oneapp.loyaltyinterface.data.Loyalty

class LoyaltyCardItem(loyalty: Loyalty) : BaseListItem<Loyalty>(loyalty) {
    init {
        viewType = LayoutIds.loyalty_card
    }
}

/*
 * Wraps one balance detail as a list item with the balance detail view type.
 */
package app.ui

import com.meldalio.oneapp.service.data.entities.service.details.BalanceDetail

class BalanceDetailItem(data: BalanceDetail) : BaseListItem<BalanceDetail>(data) {
    init { viewType = ViewTypeIds.balanceDetailItem }
}

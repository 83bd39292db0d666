/*
 * List item for an OrderWithProductName that uses the tariff_confirm_success layout id as its view
 * type.
 */
package app.ui

import com.meldalio.oneapp.service.elements.TariffConfirmSuccessCompletedListItemView.OrderWithProductName

class TariffConfirmSuccessCompletedItem(item: OrderWithProductName): ListItemBase<OrderWithProductName>(item)  {
    init {
        viewType = R.layout.tariff_confirm_success
    }
}

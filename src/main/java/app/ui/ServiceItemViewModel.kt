/*
 * Wraps a service as a highlighted list item with top spacing and the service item layout.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.service.IService

class ServiceItemViewModel(data: IService) : BaseListItem<IService>(data) {

    init {
        isHighlighted = true
        setPaddingTop(BillingResources.DimenIds.itemSpacing)
        setViewType(BillingResources.LayoutIds.serviceItem)
    }

}

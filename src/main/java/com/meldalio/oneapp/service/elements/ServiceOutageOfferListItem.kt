package com.meldalio.oneapp.service.elements

import app.ui.AppResources
import app.ui.BaseListItem
import app.ui.PhoneNumberHelper
import com.meldalio.oneapp.core.widgets.ContactDisplayView
import com.meldalio.oneapp.service.data.entities.service.Offer

/**
 * One offer of a service outage, drawn as a radio row (item_service_outage_offer).
 */
class ServiceOutageOfferListItem(viewModel: ViewModel) :
        BaseListItem<ServiceOutageOfferListItem.ViewModel>(viewModel, AppResources.LayoutIds.item_service_outage_offer) {

    /**
     * The offer of the row; service is what the row shows: the offer's name.
     */
    class ViewModel(val offer: Offer) {
        val service: ContactDisplayView.IPhoneNumberHostModel = NamedContact(offer.name)
    }

    /**
     * A contact that is only a name (an offer, or the service the outage is on): no icons, the name
     * stands in for the number.
     */
    class NamedContact(private val name: String?) : ContactDisplayView.IPhoneNumberHostModel {
        override fun getPhoneNumber(): String? = name

        override fun getFormattedName(phoneNumberHelper: PhoneNumberHelper?): String? = name

        override fun getIconResId(): Int? = null

        override fun getBundleResId(): Int? = null

        override fun getCategoryIconResId(): Int? = null

        override fun getLabel(): String = ""

        override fun hideContactBookInformation() = true
    }
}

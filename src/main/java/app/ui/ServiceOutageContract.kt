package app.ui

import com.meldalio.oneapp.core.widgets.ContactDisplayView
import com.meldalio.oneapp.service.elements.ServiceOutageOfferListItem

/**
 * The outage screen of a service: what is down and until when, and the offers the customer can
 * take meanwhile; one is picked and requested by the submit button.
 */
class ServiceOutageContract {

    interface ServiceView : PresentableView<ServicePresenter> {
        fun setLoading(isLoading: Boolean)

        fun setErrorVisible(isVisible: Boolean)

        fun updateToolbarContact()

        fun isDeepLinkFlag(): Boolean

        fun setProductId(productId: String)

        fun getProductId(): String?

        fun getSubmitButton(): ActionButton

        fun showOffers(offers: ArrayList<CardItem<*>>)

        fun addCard(card: CardItem<*>)

        fun finish()
    }

    interface ServicePresenter : PasscodeScreenView {
        fun onOfferSelected(offer: ServiceOutageOfferListItem.ViewModel)

        fun onSubmitClicked()

        fun onUrlClicked(url: String)

        /** The offer picked last, or null while none is. */
        fun getSelectedOffer(): ServiceOutageOfferListItem.ViewModel?

        /** The row of the picked offer; the radio rows compare their offer with it. */
        fun getServiceItem(): ServiceOutageOfferListItem.ViewModel?

        /** The service the outage is on, for the toolbar; null until the outage is loaded. */
        fun getContactDetails(): ContactDisplayView.Contact?
    }

    interface ServiceRouter : NavigationRouter {
        /** Opens the screen telling the request for the offer was sent. */
        fun showOutageSuccess(productLabel: String)
    }
}

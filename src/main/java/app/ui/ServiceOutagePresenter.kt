/*
 * Holds two pieces of screen state, the offer picked last and the outage loaded last. onCreate
 * disables submit and starts the load; the load fills the outage and the card list; a pick enables
 * submit; submit sends a modification order and, on success, opens the success screen and closes
 * this one. A failure of either call is logged and shows the error view.
 */
package app.ui

import com.meldalio.oneapp.core.widgets.ContactDisplayView
import com.meldalio.oneapp.service.data.entities.service.ServiceOutageDetail
import com.meldalio.oneapp.service.elements.ServiceOutageOfferListItem
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the outage of the screen's service: first a card telling what is down (with the dates of
 * a planned outage), then one radio row per offer, or a placeholder when there is none. Submit
 * stays off until an offer is picked; it orders the offer for the service and opens the success
 * screen.
 */
class ServiceOutagePresenter(view: ServiceOutageContract.ServiceView, router: ServiceOutageContract.ServiceRouter,
                             private val callListUseCase: CallListUseCase, private val dateFormatUtil: DateFormatUtil) :
        BasePresenter3<ServiceOutageContract.ServiceView, ServiceOutageContract.ServiceRouter, BaseInteractor<*>>(view, router),
        ServiceOutageContract.ServicePresenter {

    /**
     * Set only by onOfferSelected and never cleared; it serves both as the selected offer and as
     * the row the radio rows compare with.
     */
    private var selectedOffer: ServiceOutageOfferListItem.ViewModel? = null
    /**
     * Null until a load succeeds; the toolbar contact and the success label read it.
     */
    private var outage: ServiceOutageDetail? = null

    override fun onCreate() {
        super.onCreate()
        // Disabled before anything loads, so submit cannot fire before onOfferSelected has run.
        mView.getSubmitButton().setEnabled(false)
        loadOutage()
    }

    private fun loadOutage() {
        val productId = mView.getProductId()
        // Without a product id there is nothing to load, so the error view shows and no call is
        // made.
        if (productId == null) {
            mView.setLoading(false)
            mView.setErrorVisible(true)
            return
        }
        mView.setLoading(true)
        mCompositeDisposable.add(callListUseCase.getServiceOutage(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ detail ->
                    mView.setLoading(false)
                    // Hides an error left by an earlier failed call.
                    mView.setErrorVisible(false)
                    showOutage(detail)
                }, { error ->
                    logger.error(error)
                    mView.setLoading(false)
                    mView.setErrorVisible(true)
                }))
    }

    private fun showOutage(detail: ServiceOutageDetail) {
        // Stored before the toolbar update, since getContactDetails builds its contact from it.
        outage = detail
        mView.updateToolbarContact()
        val summary = ServiceSummaryItem.Builder().apply {
            setName(detail.title)
            setCode(detail.description)
            // The status string is matched to an OfferStatus by exact enum name; an unknown or
            // null status leaves the type null.
            setType(detail.status?.let { status -> OfferTypes.OfferStatus.values().firstOrNull { it.name == status } })
            // Start and end go into the title and hint slots as day.month.year hours:minutes.
            setTitle(dateFormatUtil.format("dd.MM.yyyy HH:mm", detail.startDate))
            setHint(dateFormatUtil.format("dd.MM.yyyy HH:mm", detail.endDate))
        }
        val cards = ArrayList<CardItem<*>>()
        // The summary card always comes first, ahead of the offers or the placeholder.
        cards.add(BaseListItem(summary, AppResources.LayoutIds.item_service_outage_offer_detail))
        // A null offer list counts as empty and gives the placeholder row.
        val offers = detail.offers.orEmpty()
        if (offers.isEmpty()) {
            cards.add(BaseListItem<Any?>(null, AppResources.LayoutIds.item_service_outage_placeholder))
        } else {
            offers.forEach { cards.add(ServiceOutageOfferListItem(ServiceOutageOfferListItem.ViewModel(it))) }
        }
        mView.showOffers(cards)
    }

    override fun onOfferSelected(offer: ServiceOutageOfferListItem.ViewModel) {
        selectedOffer = offer
        mView.getSubmitButton().setEnabled(true)
    }

    override fun onSubmitClicked() {
        // Does nothing while no offer is picked or the product id is missing.
        val offer = selectedOffer ?: return
        val productId = mView.getProductId() ?: return
        // Disabled while the order is sent, so a second tap cannot send it twice; it is enabled
        // again only on failure.
        mView.getSubmitButton().setEnabled(false)
        mCompositeDisposable.add(callListUseCase.submitProductOrder(
                ProductOrderRequest.createModification(productId, offer.offer.id, emptyList()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The label prefers the outage's product name, then the offer's name, then an
                    // empty string.
                    mRouter.showOutageSuccess(outage?.productName ?: offer.offer.name.orEmpty())
                    mView.finish()
                }, { error ->
                    logger.error(error)
                    // The pick is kept, so the customer can retry at once.
                    mView.getSubmitButton().setEnabled(true)
                    mView.setErrorVisible(true)
                }))
    }

    override fun onUrlClicked(url: String) {
        openUrl(url)
    }

    override fun getSelectedOffer() = selectedOffer

    /**
     * Returns the same value as getSelectedOffer.
     */
    override fun getServiceItem() = selectedOffer

    override fun getContactDetails(): ContactDisplayView.Contact? =
            outage?.let { ServiceOutageOfferListItem.NamedContact(it.productName) }
}

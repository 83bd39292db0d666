package app.ui

import com.meldalio.oneapp.coreinterface.data.StreamData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The prolongation's data: its API ([service]), the party the order is for ([store]) and the loads
 * of the cart's consents, published into the steps' shared view model.
 */
class ProlongationRepository(val service: ProlongationApiProvider, val store: PartyStore,
                             private val viewModel: PriceBreakdownViewModel) {

    /** The party (the profile) the prolongation is ordered for. */
    class PartyStore(private val partyId: String?) {
        fun idStream(): Observable<String> = Observable.just(partyId ?: "")
    }

    /** The consents of the cart, with their charge products, into the view model's consents source. */
    fun loadConsents(partyId: String, cartId: String, consentSource: String, hasMarketingDiscount: Boolean) {
        viewModel.consentsSource.onNext(StreamData.loading())
        service.apiInterface.fetchConsents(partyId, consentSource, cartId, hasMarketingDiscount)
            .subscribeOn(Schedulers.io())
            .subscribe({ consents -> viewModel.consentsSource.onNext(StreamData.just(consents.map { ChargeProduct(it.id, it.name) })) },
                { viewModel.consentsSource.onNext(StreamData.error(it)) })
    }
}

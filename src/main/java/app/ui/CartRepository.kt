package app.ui

import javax.inject.Inject

/**
 * The cart of the contract prolongation: the prolongation API and the offer the customer picked
 * on the device bundle card, kept in memory for the next steps.
 */
@Marker
class CartRepository @Inject constructor(val apiProvider: ProlongationApiProvider) : ProlongationService {

    var selectedOffer: ProductOffer? = null

    val api: ProlongationApi
        get() = apiProvider.apiInterface

    /** The lead of the order, made by the prolongation API before its upfront payment. */
    override fun generateProlongationLead(orderRequest: OrderRequest): io.reactivex.Single<ProlongationLead> =
        api.generateProlongationLead(orderRequest)
}

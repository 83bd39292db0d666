package app.ui

import javax.inject.Inject

/**
 * The cart of the contract prolongation: the prolongation API and the offer the customer picked
 * on the device bundle card, kept in memory for the next steps.
 */
@Marker
class CartRepository @Inject constructor(val apiProvider: ProlongationApiProvider) {

    var selectedOffer: ProductOffer? = null

    val api: ProlongationApi
        get() = apiProvider.apiInterface
}

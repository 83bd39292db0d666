package app.ui

import com.meldalio.oneapp.serviceinterface.data.IServicePreferences
import io.reactivex.Single

/**
 * Loads the prolongation offers of a contract and keeps the chosen one in the cart.
 */
class DeviceBundleInteractor(
    private val cart: CartRepository,
    private val profileRepository: ProfileRepository,
    private val servicePreferences: IServicePreferences
) {

    fun loadOffers(contractId: String?): Single<List<ProductOffer>> =
        cart.api.getAmountListing(ListingRequest(contractId)).map { it?.offers ?: emptyList() }

    fun selectOffer(offer: ProductOffer?) {
        cart.selectedOffer = offer
    }
}

package app.ui

/**
 * The kind of prolongation offer in the cart: an offer with a device is delivered, a SIM-only
 * offer is not.
 */
enum class TariffOfferType {
    DEVICE_OFFERS,
    SIM_ONLY_OFFERS;

    companion object {
        @JvmStatic
        fun of(offer: ProductOffer?): TariffOfferType =
            if (offer?.linkedDevice != null) DEVICE_OFFERS else SIM_ONLY_OFFERS
    }
}

package app.ui

import java.io.Serializable

/**
 * A tariff option of the contract prolongation, with the price breakdown the footer shows; passed
 * between the prolongation screens as a Serializable argument.
 */
class TariffOption : Serializable {
    var priceBreakDown: PriceBreakdown? = null

    /** The offer of the cart this option is for. */
    var offer: ProductOffer? = null
}

package app.ui

import java.io.Serializable

/**
 * A recurring (a month) or upfront price of a product offer, as the prolongation responses carry it.
 */
class PriceInfo : Serializable {
    val amount: Double? = null
    val currency: String? = null

    /** The amount in its currency, as the customer reads it. */
    fun text(): String = AmountFormatter2.format(amount, currency).toString()
}

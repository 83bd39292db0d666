package app.ui

import java.io.Serializable

/**
 * The price breakdown of a tariff option; the footer shows its summary.
 */
class PriceBreakdown : Serializable {
    val summary: String? = null
}

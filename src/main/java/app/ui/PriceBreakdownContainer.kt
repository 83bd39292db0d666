/*
 * Serializable wrapper for one PriceBreakdown; the val stays null unless set reflectively.
 */
package app.ui

import java.io.Serializable

class PriceBreakdownContainer: Serializable {
    val priceBreakDown: PriceBreakdown? = null
}

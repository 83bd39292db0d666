/*
 * Serializable pair of optional recurring and upfront PriceInfo values.
 */
package app.ui

import java.io.Serializable

data class Prices(
        val recurring: PriceInfo?,
        val upfront: PriceInfo?
):Serializable

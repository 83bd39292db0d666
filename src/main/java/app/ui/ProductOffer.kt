/*
 * Open, serializable product offer whose fields default to null or false; all but position are
 * vals, and linkedDevice nests another ProductOffer.
 */
package app.ui

import java.io.Serializable

open class ProductOffer : Serializable {

    val name: String? = null
    val productId: String? = null
    val attachments: Attachments? = null
    val badges: Array<String>? = null
    val characteristics: Characteristics? = null
    val linkedDevice: ProductOffer? = null
    val tariff: Tariff? = null
    val variantId: String? = null
    val isBestOffer: Boolean = false
    var position: String? = null
    val prices: Prices? = null

}

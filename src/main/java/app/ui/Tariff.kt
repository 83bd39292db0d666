/*
 * Open, serializable tariff with an id, a name and a PriceOption, all null by default.
 */
package app.ui

import java.io.Serializable

open class Tariff : Serializable {

    val id: String? = null
    val name: String? = null
    val prices: PriceOption? = null

}

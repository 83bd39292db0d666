package app.ui

import java.io.Serializable

/**
 * One address the address search (autocomplete) suggests: its text and its parts.
 */
class Suggestion : Serializable {
    val id: String? = null
    val description: String? = null
    val placeId: String? = null
    val streetNr: String? = null
    val streetName: String? = null
    val postcode: String? = null
    val city: String? = null
    val stateOrProvince: String? = null
    val country: String? = null
}

package app.ui

import java.io.Serializable

/**
 * The characteristics of a prolongation product offer: for a device offer, the plan it comes with
 * (none when the plan is still to be chosen).
 */
class Characteristics : Serializable {
    val plan: String? = null
}

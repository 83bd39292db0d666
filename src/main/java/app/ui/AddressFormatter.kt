package app.ui

import javax.inject.Inject

/**
 * Joins the parts of an address or a device variant into one line, skipping the empty ones.
 */
@Marker
class AddressFormatter @Inject constructor() {

    fun format(vararg parts: String?): String = parts.filterNot { it.isNullOrBlank() }.joinToString(", ")
}

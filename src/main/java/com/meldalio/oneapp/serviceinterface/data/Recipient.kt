package com.meldalio.oneapp.serviceinterface.data

import java.io.Serializable

/**
 * A service data can be transferred to: its id and name, and whether the customer picked it.
 */
class Recipient(var id: String? = null, var name: String? = null) : Serializable {
    var selected: Boolean = false
}

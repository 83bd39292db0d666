package com.meldalio.oneapp.service.data.entities.callsequence

import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import java.io.Serializable

/**
 * One call sequence of a line (the numbers a call rings one after the other): its id, name,
 * description and whether it is on; after a change the backend adds a message for the customer.
 */
data class CallSequence(
        var id: String = "",
        var name: String = "",
        var description: String = "",
        var state: ValueAddedService.State? = null,
        var message: String = ""
) : Serializable

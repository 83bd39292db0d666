package com.meldalio.oneapp.serviceinterface.data.entities.service

import java.io.Serializable

/**
 * One call barring of a line (for example all outgoing international calls): its id, name,
 * description and whether it is on. A save sends only the id and the new state.
 */
data class CallBarringService(
        var id: String = "",
        var name: String? = null,
        var description: String? = null,
        var state: VasState = VasState.IN_ACTIVE
) : Serializable

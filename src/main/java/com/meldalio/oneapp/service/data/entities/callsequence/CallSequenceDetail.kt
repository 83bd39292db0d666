package com.meldalio.oneapp.service.data.entities.callsequence

import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import java.io.Serializable

/**
 * The call sequence service of a line: its state and its sequences.
 */
data class CallSequenceDetail(
        var state: ValueAddedService.State? = null,
        var sequences: List<CallSequence>? = null
) : Serializable

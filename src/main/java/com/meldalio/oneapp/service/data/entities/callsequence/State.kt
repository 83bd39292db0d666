package com.meldalio.oneapp.service.data.entities.callsequence

import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import java.io.Serializable

/**
 * Turns a call sequence on or off.
 */
data class State(val state: ValueAddedService.State) : Serializable

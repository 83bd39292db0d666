package com.meldalio.oneapp.serviceinterface.data.entities.service

import java.io.Serializable

/**
 * The call barrings of a line; also the body that saves the changed ones.
 */
data class CallBarringResponse(var barringServices: List<CallBarringService>? = null) : Serializable

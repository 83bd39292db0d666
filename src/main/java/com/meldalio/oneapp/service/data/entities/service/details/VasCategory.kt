package com.meldalio.oneapp.service.data.entities.service.details

import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService
import java.io.Serializable

/**
 * A group of a service's value-added services, shown under its name: the ones switched on and off
 * in place and the advanced ones with a screen of their own.
 */
class VasCategory(val name: String? = null, val services: List<ValueAddedService>? = null) : Serializable

package com.meldalio.oneapp.service.data.entities.service.details

import java.io.Serializable

/**
 * A group of a service's value-added services, shown under its name.
 */
class VasCategory(val name: String? = null) : Serializable

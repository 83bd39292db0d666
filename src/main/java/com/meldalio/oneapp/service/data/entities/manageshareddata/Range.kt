package com.meldalio.oneapp.service.data.entities.manageshareddata

import java.io.Serializable

/**
 * One step a data sharing limit can be set to; its value is the limit as the backend names it.
 */
data class Range(var value: String? = null) : Serializable

package com.meldalio.oneapp.service.data.entities.manageshareddata

import java.io.Serializable

/**
 * The data sharing of a line: the services it shares with.
 */
class SharedDataDetail(var services: List<SharedWithService>? = null) : Serializable

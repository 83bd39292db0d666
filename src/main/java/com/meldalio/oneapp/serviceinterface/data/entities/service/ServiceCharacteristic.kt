package com.meldalio.oneapp.serviceinterface.data.entities.service

import java.io.Serializable

/**
 * A named setting of a value-added service, such as "dataLimit" or "isVoicemailActive".
 */
data class ServiceCharacteristic(var name: String? = null, var value: String? = null) : Serializable

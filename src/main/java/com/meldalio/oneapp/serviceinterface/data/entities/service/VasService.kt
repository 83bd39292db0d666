package com.meldalio.oneapp.serviceinterface.data.entities.service

import java.io.Serializable

/**
 * A value-added service as the business call and shared data screens manage it: its id, name,
 * label, description and type, its state ("active" or "inactive"), its settings and its time rules. A
 * change is sent as a VasService with the id and only what changed.
 */
class VasService(var id: String? = null) : Serializable {
    var name: String? = null
    var label: String? = null
    var description: String? = null
    var state: String? = null
    /** The kind of service, which the CMS can exclude from the service screen. */
    var type: String? = null
    var serviceCharacteristics: List<ServiceCharacteristic>? = null
    var serviceStateRules: List<ServiceStateRule>? = null

    val isActive: Boolean
        get() = "active" == state
}

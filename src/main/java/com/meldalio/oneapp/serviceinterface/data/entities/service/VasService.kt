package com.meldalio.oneapp.serviceinterface.data.entities.service

import java.io.Serializable

/**
 * A value-added service as the business call and shared data screens manage it: its id, name,
 * label and description, its state ("active" or "inactive"), its settings and its time rules. A
 * change is sent as a VasService with the id and only what changed.
 */
class VasService(var id: String? = null) : Serializable {
    var name: String? = null
    var label: String? = null
    var description: String? = null
    var state: String? = null
    var serviceCharacteristics: List<ServiceCharacteristic>? = null
    var serviceStateRules: List<ServiceStateRule>? = null

    val isActive: Boolean
        get() = "active" == state
}

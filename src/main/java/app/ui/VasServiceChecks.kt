/*
 * Inspects a VasService through a description check and lookups over its service characteristics.
 * Each has-check reports whether a characteristic with a fixed name exists, and
 * getCharacteristicValue returns the value of the first characteristic with the given name.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService

object VasServiceChecks {

    fun isDescriptionEmpty(service: VasService): Boolean {
        // Returns true only when the description is non-null and non-empty.
        return service.description != null && !service.description!!.isEmpty()
    }

    fun hasVoicemailActive(service: VasService): Boolean {
        if (service.serviceCharacteristics != null) {
            // The return inside forEach leaves the whole function at the first match. A null list,
            // null entries and null names all lead to false, and only the name is compared, never
            // the value.
            service.serviceCharacteristics?.forEach { characteristic ->
                if (characteristic != null && characteristic.name != null && characteristic.name == "isVoicemailActive") {
                    return true
                }
            }
        }
        return false
    }

    fun hasSecBefFw(service: VasService): Boolean {
        if (service.serviceCharacteristics != null) {
            service.serviceCharacteristics?.forEach { characteristic ->
                if (characteristic != null && characteristic.name != null && characteristic.name == "secBefFw") {
                    return true
                }
            }
        }
        return false
    }

    fun hasTargetPhoneNum(service: VasService): Boolean {
        if (service.serviceCharacteristics != null) {
            service.serviceCharacteristics?.forEach { characteristic ->
                if (characteristic != null && characteristic.name != null && characteristic.name == "targetPhoneNum") {
                    return true
                }
            }
        }
        return false
    }

    fun getCharacteristicValue(name: String, service: VasService): String? {
        if (service.serviceCharacteristics != null) {
            // The first characteristic with a matching name wins; its value may itself be null,
            // which looks the same as no match.
            service.serviceCharacteristics?.forEach { characteristic ->
                if (characteristic != null && characteristic.name != null && characteristic.name == name) {
                    return characteristic.value
                }
            }
        }
        return null
    }
}

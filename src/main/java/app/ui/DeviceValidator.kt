/*
 * Checks a loaded device before it reaches the screen and returns the same instance unchanged.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.data.response.Device
import io.reactivex.functions.Function

class DeviceValidator : Function<Device, Device> {
    override fun apply(device: Device): Device {
        // Each of these cases throws IllegalArgumentException: a blocked or paused device with a
        // null or empty ruleId, or any device with a null id.
        require(!device!!.isItBlocked || !device.ruleId.isNullOrEmpty()) { "blocked ruleId cannot be null" }
        require(!device.isItPaused || !device.ruleId.isNullOrEmpty()) { "paused ruleId cannot be null" }
        requireNotNull(device.id) { "id cannot be null" }
        return device
    }

    companion object {
        private val INSTANCE = DeviceValidator()
        fun getInstance(): DeviceValidator {
            return INSTANCE
        }
    }
}

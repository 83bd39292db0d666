package app.ui

import com.meldalio.oneapp.homegatewayinterface.data.response.Device

/**
 * The icon of a device of the home by its type: a phone shows the phone icon, any other device
 * the devices picture.
 */
fun getIconFor(device: Device): Int {
    return if ("PHONE".equals(device.type, ignoreCase = true)) R.drawable.phone_icon else R.drawable.dashboard_devices_image
}

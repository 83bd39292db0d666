package com.meldalio.oneapp.homegatewayinterface.data.response

import java.io.Serializable

/**
 * One time rule with everything the screens edit: its name, level, the devices it pauses and its
 * periods. A new rule is built up screen by screen (devices first), so every part may be unset.
 */
data class TimeRuleDetailResponse(
        var id: String? = null,
        var name: String? = null,
        var level: Level? = null,
        var devices: List<Device>? = null,
        var days: List<Days>? = null
) : Serializable {

    /**
     * A new rule that so far only has its devices.
     */
    constructor(devices: List<Device>?) : this(null, null, null, devices, null)
}

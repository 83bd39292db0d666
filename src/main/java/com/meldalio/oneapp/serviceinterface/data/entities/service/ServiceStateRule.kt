package com.meldalio.oneapp.serviceinterface.data.entities.service

import java.io.Serializable

/**
 * A time rule of a business call service: the days (by key, such as "MON") and the period of the
 * day ("HH:mm" start and end) it applies in.
 */
data class ServiceStateRule(
        var id: String? = null,
        var days: List<String>? = null,
        var dayPeriod: DayPeriod? = null
) : Serializable {

    data class DayPeriod(var startTime: String? = null, var endTime: String? = null) : Serializable
}

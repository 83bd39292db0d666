package com.meldalio.oneapp.serviceinterface.data

import java.io.Serializable

/**
 * An amount of data in a unit such as "MB" or "GB".
 */
class DataUnit(var value: Float, var unit: String) : Serializable {

    constructor(value: Int, unit: String) : this(value.toFloat(), unit)
}

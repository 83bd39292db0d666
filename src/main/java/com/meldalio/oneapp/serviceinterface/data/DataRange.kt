package com.meldalio.oneapp.serviceinterface.data

import java.io.Serializable

/**
 * The amounts a data transfer can be set to, in one unit, smallest first.
 */
class DataRange(var values: List<Int> = emptyList(), var unit: String = "") : Serializable

package com.meldalio.oneapp.serviceinterface.data

import java.io.Serializable

/**
 * The data a line can hand on: what is still available of the total.
 */
class DataPack(var available: DataUnit, var total: DataUnit) : Serializable

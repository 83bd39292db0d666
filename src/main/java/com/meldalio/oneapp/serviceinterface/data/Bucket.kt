package com.meldalio.oneapp.serviceinterface.data

import java.io.Serializable

/**
 * A data transfer bucket of a line: its name and how much data it has transferred.
 */
class Bucket(var id: String? = null, var name: String? = null, var dataTransferred: DataUnit? = null) : Serializable

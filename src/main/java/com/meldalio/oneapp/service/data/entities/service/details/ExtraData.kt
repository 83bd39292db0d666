package com.meldalio.oneapp.service.data.entities.service.details

import java.io.Serializable

/**
 * An extra the customer's profile comes with, such as a free add-on: its id (shown as its
 * description) and the amount it gives.
 */
class ExtraData(var id: String? = null, var unitOfMeasure: UnitOfMeasure = UnitOfMeasure()) : Serializable {

    class UnitOfMeasure(var value: Double? = null, var unit: String? = null) : Serializable {

        /** The value without a needless fraction (500.0 gives "500", 1.5 gives "1.5"); "" when there is none. */
        fun getSanitisedValue(): String {
            val v = value ?: return ""
            return if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
        }
    }
}

package com.meldalio.oneapp.service.data.entities.service.details

import java.io.Serializable

/**
 * An extra the customer's profile comes with, such as a free add-on: its id (shown as its
 * description) and the amount it gives.
 */
class ExtraData(var id: String? = null, var unitOfMeasure: UnitOfMeasure = UnitOfMeasure()) : Serializable {

    class UnitOfMeasure(var value: Double? = null, var unit: String? = null) : Serializable
}

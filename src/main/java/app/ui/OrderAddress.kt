/*
 * Holds an order address as eight nullable Characteristic fields; all are private, yet they still
 * count in the generated equals and toString.
 */
package app.ui

import com.meldalio.oneapp.core.data.entity.Characteristic

data class OrderAddress ( private val streetNumber: Characteristic?, private val streetName: Characteristic?, private val flatNumber: Characteristic?, private val postcode: Characteristic?, private val city: Characteristic?, private val state: Characteristic?, private val country: Characteristic?, private val comment: Characteristic? )

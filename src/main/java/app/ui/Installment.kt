package app.ui

import java.io.Serializable

/**
 * An instalment of a prolongation price option (the linked device's, the device's or the contract agreement's). Read from the prolongation responses and passed on with the offer; no field of it is read
 * in the app yet.
 */
class Installment : Serializable

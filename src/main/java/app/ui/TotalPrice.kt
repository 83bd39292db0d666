package app.ui

import java.io.Serializable

/**
 * The total price of a prolongation price option. Read from the prolongation responses and passed on with the offer; no field of it is read
 * in the app yet.
 */
class TotalPrice : Serializable

package app.ui

import java.io.Serializable

/**
 * How a prolongation price option's price is broken up. Read from the prolongation responses and passed on with the offer; no field of it is read
 * in the app yet.
 */
class PriceBreakup : Serializable

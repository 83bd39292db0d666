package app.ui

import java.io.Serializable

/**
 * A recurring or upfront price of a product offer. Read from the prolongation responses and passed on with the offer; no field of it is read
 * in the app yet.
 */
class PriceInfo : Serializable

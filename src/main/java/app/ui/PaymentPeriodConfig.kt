package app.ui

import java.io.Serializable

/**
 * The payment period card's setting: the price breakdown of the offer over its period.
 */
class PaymentPeriodConfig(val breakdown: PriceBreakdown?) : Serializable

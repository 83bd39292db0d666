package app.ui

import java.io.Serializable

/**
 * How the tariff plan card shows the plans of an offer: the plan preselected for the offer's device
 * (none when the customer picks one).
 */
class TariffPlanConfig(val preselectedPlan: String?) : Serializable

package app.ui

/**
 * A step of the prolongation order: the submitOrder call of ProlongationApi answers with it, and the
 * tariff change screen shows it.
 */
class StepModel {
    val orderId: String? = null
    val orderTrackingNumber: String? = null
    val description: String? = null
    val isAlreadyProlonged: Boolean = false
}

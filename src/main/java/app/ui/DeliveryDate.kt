package app.ui

/**
 * Response of the getEstimatedDeliveryDate call of ProlongationApi: the estimated delivery date.
 */
class DeliveryDate

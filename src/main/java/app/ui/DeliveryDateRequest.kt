package app.ui

/**
 * Body of the getEstimatedDeliveryDate call of ProlongationApi.
 */
class DeliveryDateRequest

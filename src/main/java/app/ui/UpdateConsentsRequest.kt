package app.ui

/**
 * Body of the updateConsents call of ProlongationApi: the consents given in the prolongation.
 */
class UpdateConsentsRequest(val contractId: String?, val productId: String?, val accepted: Boolean)

package app.ui

/**
 * Body of the prolongation options and price details calls of ProlongationApi: the options the
 * customer has chosen for the product.
 */
class OptionsRequest(val contractId: String?, val productId: String?)

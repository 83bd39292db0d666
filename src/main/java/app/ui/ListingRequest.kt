package app.ui

/**
 * Body of the getAmountListing call of ProlongationApi: the contract whose prolongation offers are
 * listed.
 */
class ListingRequest(val contractId: String?)

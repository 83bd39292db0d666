package app.ui

/**
 * Response of the getAmountListing call of ProlongationApi: the offers listed for the
 * prolongation; the call may deliver none.
 */
class ProlongationListing {
    val offers: List<ProductOffer>? = null
}

package app.ui

/**
 * Response of the getAmountListing call of ProlongationApi: the amounts listed for the
 * prolongation; the call may deliver none.
 */
class ProlongationListing

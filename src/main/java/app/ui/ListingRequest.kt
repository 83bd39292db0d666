package app.ui

/**
 * Body of the getAmountListing call of ProlongationApi.
 */
class ListingRequest

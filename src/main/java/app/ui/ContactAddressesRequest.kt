package app.ui

/**
 * Body of the fetchAddresses call of ProlongationApi.
 */
class ContactAddressesRequest

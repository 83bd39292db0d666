package app.ui

/**
 * Body of the updateContact call of ProlongationApi: the contact address to store.
 */
class UpdateAddressRequest

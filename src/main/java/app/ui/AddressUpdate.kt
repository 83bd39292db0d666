package app.ui

/**
 * Body and response of the updateContactAddress call of ProlongationApi: a contact's address.
 */
class AddressUpdate

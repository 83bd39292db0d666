package app.ui

/**
 * Body and response of the updateContactAddress call of ProlongationApi: a contact's address.
 */
class AddressUpdate(val type: String?, val streetName: String?, val streetNr: String?, val postcode: String?,
    val city: String?, val country: String?)

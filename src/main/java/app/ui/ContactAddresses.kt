package app.ui

/**
 * Response of the fetchAddresses call of ProlongationApi: the addresses of the contact.
 */
class ContactAddresses

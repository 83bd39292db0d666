package app.ui

/**
 * Body of the fetchPersonalDetails call of ProlongationApi; the profile view builds it.
 */
class PersonalDetailsRequest(val relatedPartyId: String?)

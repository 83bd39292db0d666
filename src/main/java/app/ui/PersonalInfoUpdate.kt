package app.ui

/**
 * Body of the updatePersonalInfo call of ProlongationApi: the personal information the customer
 * submits from the profile screen.
 */
class PersonalInfoUpdate

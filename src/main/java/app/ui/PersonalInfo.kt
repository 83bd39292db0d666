package app.ui

/**
 * The personal information part of [PersonalDetails], handed as a whole to the profile view.
 */
class PersonalInfo {
    val salutation: String? = null
    val firstName: String? = null
    val lastName: String? = null
    val email: String? = null
    val contactNumber: String? = null
}

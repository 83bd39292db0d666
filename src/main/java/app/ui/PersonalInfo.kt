package app.ui

/**
 * The personal information part of [PersonalDetails], handed as a whole to the profile view.
 */
class PersonalInfo

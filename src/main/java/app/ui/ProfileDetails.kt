/*
 * Profile record; profileId, msisdn and contact_email are private to the class.
 */
package app.ui

data class ProfileDetails ( private val profileId: String?, val full_name: String?, val email: String?, private val msisdn: String?, private val contact_email: String?, val contact_number: String? )

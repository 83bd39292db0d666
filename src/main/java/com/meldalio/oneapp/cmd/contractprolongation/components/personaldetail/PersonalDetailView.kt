package com.meldalio.oneapp.cmd.contractprolongation.components.personaldetail

import android.content.Context
import android.widget.TextView
import app.ui.CmdInfoCardView
import app.ui.PersonalInfo
import app.ui.ProfileDetails

/**
 * The personal detail card of the party (and related party) the order is for: the salutation, name
 * and contact of the party, once its details are loaded.
 */
class PersonalDetailView(context: Context, val partyId: String, val relatedPartyId: String) : CmdInfoCardView(context) {

    private val name = TextView(context)
    private val contact = TextView(context)
    private var info: PersonalInfo? = null

    init {
        addView(name)
        addView(contact)
        finishLines(true)
    }

    /** Shows the party's details. */
    fun setPersonalInfo(personalInfo: PersonalInfo?) {
        info = personalInfo
        name.text = listOfNotNull(personalInfo?.salutation, personalInfo?.firstName, personalInfo?.lastName).joinToString(" ")
        contact.text = listOfNotNull(personalInfo?.email, personalInfo?.contactNumber).joinToString("\n")
    }

    override fun getProfileDetails(): Any? = info?.let {
        ProfileDetails(partyId, listOfNotNull(it.firstName, it.lastName).joinToString(" "), it.email, relatedPartyId, it.email, it.contactNumber)
    }
}

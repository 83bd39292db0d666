package com.meldalio.oneapp.cmd.contractprolongation.components.personaldetail

import android.content.Context
import app.ui.CmdInfoCardView

/**
 * The personal detail card of the party (and related party) the order is for.
 */
class PersonalDetailView(context: Context, val partyId: String, val relatedPartyId: String) : CmdInfoCardView(context) {

    init {
        addLine(partyId)
        addLine(relatedPartyId)
        finishLines(true)
    }
}

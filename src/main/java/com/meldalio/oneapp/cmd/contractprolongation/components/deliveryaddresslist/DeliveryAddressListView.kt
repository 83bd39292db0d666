package com.meldalio.oneapp.cmd.contractprolongation.components.deliveryaddresslist

import android.content.Context
import app.ui.CmdInfoCardView
import app.ui.ChangeRequest

/**
 * The delivery address card: the addresses of the profile the order can be delivered to.
 */
class DeliveryAddressListView(context: Context, val changeRequest: ChangeRequest, val profileId: String) : CmdInfoCardView(context) {

    init {
        addLine(profileId)
        finishLines(true)
    }
}

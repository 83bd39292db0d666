package com.meldalio.oneapp.cmd.contractprolongation.components.upfrontpaymentmethod

import android.content.Context
import app.ui.CmdInfoCardView

/**
 * The upfront payment card of an offer: continuing needs the terms accepted.
 */
class UpfrontPaymentMethodView(context: Context, val offerId: String, acceptTAndC: Boolean) : CmdInfoCardView(context) {

    init {
        addLine(offerId)
        finishLines(true)
        setContinueEnabled(acceptTAndC)
    }
}

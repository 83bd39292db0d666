package com.meldalio.oneapp.cmd.contractprolongation.components.paymentperiod

import android.content.Context
import app.ui.CmdInfoCardView
import app.ui.TariffOption

/**
 * The payment period card: the period the chosen offer is paid over, with its price, promotion and
 * description.
 */
class PaymentPeriodSelectorView(context: Context, productPrices: String, val productImage: String, productPromo: String, productDescription: String,
    val amount: TariffOption, isChangeable: Boolean, val isFromDeeplink: Boolean) : CmdInfoCardView(context) {

    init {
        addLine(productPrices)
        addLine(productPromo)
        addLine(productDescription)
        addLine(amount.priceBreakDown?.summary)
        finishLines(isChangeable)
    }
}

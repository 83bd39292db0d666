package com.meldalio.oneapp.cmd.contractprolongation.components.devicedetail

import android.content.Context
import app.ui.CmdInfoCardView
import app.ui.ChangeParams
import app.ui.ProductOffer
import app.ui.R

/**
 * The device detail card: the device of the chosen offer, its name and the offer's prices
 * ([productPrices]: monthly and upfront).
 */
class DeviceDetailView(context: Context, productName: String, productPrice: String, productArcPrice: String, val productImage: String,
    val contractID: String, val offerId: String, val productOffer: ProductOffer, val productPrices: ChangeParams,
    isChangeable: Boolean, val isFromDeeplink: Boolean) : CmdInfoCardView(context) {

    init {
        addLine(productName)
        addLine(productPrices.recurring?.let { context.getString(R.string.cp_price_monthly, it.text()) })
        addLine(productPrices.upfront?.let { context.getString(R.string.cp_price_upfront, it.text()) })
        finishLines(isChangeable)
    }
}

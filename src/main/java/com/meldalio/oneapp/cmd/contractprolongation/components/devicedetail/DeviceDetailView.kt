package com.meldalio.oneapp.cmd.contractprolongation.components.devicedetail

import android.content.Context
import app.ui.CmdInfoCardView
import app.ui.ChangeParams
import app.ui.ProductOffer

/**
 * The device detail card: the device of the chosen offer, its name, prices (monthly and upfront)
 * and variant.
 */
class DeviceDetailView(context: Context, productName: String, productPrice: String, productArcPrice: String, val productImage: String,
    val contractID: String, val offerId: String, val productOffer: ProductOffer, val productPrices: ChangeParams,
    isChangeable: Boolean, val isFromDeeplink: Boolean) : CmdInfoCardView(context) {

    init {
        addLine(productName)
        addLine(productPrice)
        addLine(productArcPrice)
        addLine(productOffer.variantId)
        finishLines(isChangeable)
    }
}

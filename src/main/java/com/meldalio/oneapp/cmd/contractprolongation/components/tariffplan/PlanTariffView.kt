package com.meldalio.oneapp.cmd.contractprolongation.components.tariffplan

import android.content.Context
import app.ui.CmdInfoCardView
import app.ui.TariffOption

/**
 * The tariff plan card: the plan of the chosen offer with its title, price, promotion and
 * description.
 */
class PlanTariffView(context: Context, val productOffer: TariffOption, productPrices: String, val productImage: String, productPromo: String,
    productDescription: String, productName: String, planTitle: String, monthName: String,
    isChangeable: Boolean, val isFromDeeplink: Boolean, val hasMarketingDiscount: Boolean) : CmdInfoCardView(context) {

    init {
        addLine(planTitle)
        addLine(productName)
        addLine(productPrices)
        addLine(monthName)
        addLine(productPromo)
        addLine(productDescription)
        addLine(productOffer.priceBreakDown?.summary)
        finishLines(isChangeable)
    }
}

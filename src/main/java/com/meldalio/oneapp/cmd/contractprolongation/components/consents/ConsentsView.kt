package com.meldalio.oneapp.cmd.contractprolongation.components.consents

import android.content.Context
import app.ui.CmdInfoCardView
import app.ui.TariffOption
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile

/**
 * The consents card of the order: the product ordered and the delivery address the consents are
 * given for.
 */
class ConsentsView(context: Context, val productImage: String, val amount: TariffOption, val hasMarketingDiscount: Boolean,
    val profile: IProfile, val productId: String, productName: String, addressId: String,
    isChangeable: Boolean, val source: String) : CmdInfoCardView(context) {

    init {
        addLine(listOfNotNull(profile.firstName, profile.lastName).joinToString(" "))
        addLine(productName)
        addLine(amount.priceBreakDown?.summary)
        addLine(addressId)
        finishLines(isChangeable)
    }
}

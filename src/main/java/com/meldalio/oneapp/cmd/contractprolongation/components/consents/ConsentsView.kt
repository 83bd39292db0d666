package com.meldalio.oneapp.cmd.contractprolongation.components.consents

import android.content.Context
import android.widget.CheckBox
import app.ui.R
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

/**
 * The consents card of the step engine: the terms of the prolonged contract of the order ([orderId])
 * for the offer ([productName]), which the customer agrees to before the order; continuing needs the
 * agreement.
 */
class ConsentsCardView(context: Context, val orderId: String?, val productName: String?) : CmdInfoCardView(context) {

    private val agree = CheckBox(context)

    /** Whether the customer agreed to the terms. */
    val isAccepted: Boolean
        get() = agree.isChecked

    init {
        addLine(productName)
        agree.setText(R.string.cp_consents_agree)
        agree.setOnCheckedChangeListener { _, checked ->
            setContinueEnabled(checked)
            checkEnabledState(checked)
        }
        addView(agree)
        finishLines(true)
        setContinueEnabled(false)
    }
}

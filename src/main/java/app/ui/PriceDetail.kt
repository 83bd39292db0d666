/*
 * Serializable price entry; discountBreakup and recurringChargeOccurrence are private, so only the
 * generated equals, hashCode and toString reach them.
 */
package app.ui

import com.meldalio.oneapp.core.data.entity.Price
import java.io.Serializable

data class PriceDetail(
        val price: Price?,
        val discount: Price?,
        val deposit: Price?,
        private val discountBreakup: List<Any>?,
        val recurringChargePeriod: RecurringChargePeriod?,
        private val recurringChargeOccurrence: Int?

) : Serializable

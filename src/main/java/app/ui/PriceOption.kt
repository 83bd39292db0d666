/*
 * Serializable price option with installments, a total and a breakup; only selected is mutable,
 * and it may be null.
 */
package app.ui

import java.io.Serializable

data class PriceOption(
        var selected: Boolean?,
        val linkedDeviceInstallment: Installment?,
        val deviceInstallment: Installment?,
        val contractAgreement: Installment?,
        val totalPrice: TotalPrice?,
        val priceBreakup: PriceBreakup?) : Serializable

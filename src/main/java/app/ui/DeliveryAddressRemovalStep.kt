/*
 * Removes the payment period card and clears its reference, then calls onCardCompleted on the
 * customize card. The current step is left unchanged.
 */
package app.ui

import android.view.View

internal class DeliveryAddressRemovalStep(private val presenter: BuyContractPresenter) : Runnable {

    override fun run() {
        // The primary button's loading is used here rather than setLoading.
        BuyContractPresenter.getView(presenter).showPrimaryLoading()
        BuyContractPresenter.getView(presenter).removeCard(BuyContractPresenter.getPaymentPeriodCard(presenter) as View)
        BuyContractPresenter.clearPaymentPeriodCard(presenter)
        val customizeCard = BuyContractPresenter.getDeviceCustomizeCard(presenter)
        customizeCard?.onCardCompleted()
    }
}

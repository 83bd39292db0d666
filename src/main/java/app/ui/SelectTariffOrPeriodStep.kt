/*
 * Goes back from the contact card, which is hidden rather than removed. It returns to the tariff
 * plan card when the selected device has no plan and no alternate deeplink is set. Otherwise it
 * returns to the payment period card.
 */
package app.ui

import android.view.View

internal class SelectTariffOrPeriodStep(private val presenter: BuyContractPresenter) : Runnable {

    override fun run() {
        BuyContractPresenter.getView(presenter).setLoading(true)
        BuyContractPresenter.getView(presenter).hideCard(BuyContractPresenter.getEnterContactCard(presenter) as View, false)
        // A null device or null characteristics counts as no plan.
        val plan = BuyContractPresenter.getSelectedDevice(presenter)?.characteristics?.plan
        // Without a preselected plan the tariff plan has to be chosen first
        if (plan == null && !BuyContractPresenter.isAlternateDeeplink(presenter)) {
            BuyContractPresenter.setCurrentStep(presenter, CheckoutStep.SELECT_TARIFF_PLAN)
            val tariffPlanCard = BuyContractPresenter.getTariffPlanCard(presenter)
            tariffPlanCard?.onCardCompleted()
            return
        }
        // Example: a device with a plan, or any alternate deeplink, lands here and skips tariff
        // plan selection.
        BuyContractPresenter.setCurrentStep(presenter, CheckoutStep.SELECT_PAYMENT_PERIOD)
        val paymentPeriodCard = BuyContractPresenter.getPaymentPeriodCard(presenter)
        paymentPeriodCard?.onCardCompleted()
    }
}

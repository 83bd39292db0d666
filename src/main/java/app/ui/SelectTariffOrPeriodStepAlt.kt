/*
 * Leaves the identity card for the tariff plan or payment period step. It makes the same choice as
 * SelectTariffOrPeriodStep, but turns loading on only for the payment period path.
 */
package app.ui

import android.view.View

internal class SelectTariffOrPeriodStepAlt(private val presenter: BuyContractPresenter) : Runnable {

    override fun run() {
        val view = BuyContractPresenter.getView(presenter)
        val preselectedPlan = BuyContractPresenter.getSelectedDevice(presenter)?.characteristics?.plan
        // The flag matches the branch below. A device with a plan gives true and leads to payment
        // period, while no plan and no deeplink give false and lead to tariff plan.
        view.setLoading(preselectedPlan != null || BuyContractPresenter.isAlternateDeeplink(presenter))
        BuyContractPresenter.getView(presenter).hideCard(BuyContractPresenter.getIdentityCard(presenter) as View, false)
        // The plan is read again here, and both reads must agree for loading to match the branch
        // taken.
        val plan = BuyContractPresenter.getSelectedDevice(presenter)?.characteristics?.plan
        // Without a preselected plan the tariff plan has to be chosen first
        if (plan == null && !BuyContractPresenter.isAlternateDeeplink(presenter)) {
            BuyContractPresenter.setCurrentStep(presenter, CheckoutStep.SELECT_TARIFF_PLAN)
            val tariffPlanCard = BuyContractPresenter.getTariffPlanCard(presenter)
            tariffPlanCard?.onCardCompleted()
            return
        }
        BuyContractPresenter.setCurrentStep(presenter, CheckoutStep.SELECT_PAYMENT_PERIOD)
        val paymentPeriodCard = BuyContractPresenter.getPaymentPeriodCard(presenter)
        paymentPeriodCard?.onCardCompleted()
    }
}

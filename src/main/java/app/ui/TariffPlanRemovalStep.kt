/*
 * Returns from the bundle card to tariff plan selection. It turns loading off, sets the step,
 * removes and clears the bundle card, then calls onCardCompleted on the tariff plan card.
 */
package app.ui

import android.view.View

internal class TariffPlanRemovalStep(private val presenter: BuyContractPresenter) : Runnable {

    override fun run() {
        BuyContractPresenter.getView(presenter).setLoading(false)
        BuyContractPresenter.setCurrentStep(presenter, CheckoutStep.SELECT_TARIFF_PLAN)
        // The bundle card must still be set for the cast. The view drops it before the reference
        // is cleared.
        BuyContractPresenter.getView(presenter).removeCard(BuyContractPresenter.getDeviceBundleCard(presenter) as View)
        BuyContractPresenter.clearDeviceBundleCard(presenter)
        val tariffPlanCard = BuyContractPresenter.getTariffPlanCard(presenter)
        tariffPlanCard?.onCardCompleted()
    }
}

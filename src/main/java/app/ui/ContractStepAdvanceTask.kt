/*
 * Moves on from the consents card by removing it and clearing its reference. SIM-only offers then
 * go back to the contact step, and all other offers to the delivery address step.
 */
package app.ui

import android.view.View

internal class ContractStepAdvanceTask(private val presenter: BuyContractPresenter) : Runnable {

    override fun run() {
        // Loading turns on before the consents card is removed and stays on when the task ends.
        BuyContractPresenter.getView(presenter).setLoading(true)
        BuyContractPresenter.getView(presenter).removeCard(BuyContractPresenter.getConsentsCard(presenter) as View)
        BuyContractPresenter.clearConsentsCard(presenter)
        // SIM-only offers skip the delivery address
        if (BuyContractPresenter.getTariffOfferType(presenter) == TariffOfferType.SIM_ONLY_OFFERS) {
            BuyContractPresenter.setCurrentStep(presenter, CheckoutStep.ENTER_CONTACT)
            val contactCard = BuyContractPresenter.getEnterContactCard(presenter)
            contactCard?.onCardCompleted()
            return
        }
        BuyContractPresenter.setCurrentStep(presenter, CheckoutStep.DELIVERY_ADDRESS)
        val deliveryCard = BuyContractPresenter.getDeliveryCard(presenter)
        // A missing delivery card leaves the step set to delivery address without notifying any
        // card.
        deliveryCard?.onCardCompleted()
    }
}

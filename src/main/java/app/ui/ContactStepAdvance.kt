/*
 * Moves on from the upfront payment card by removing it and clearing its reference. SIM-only
 * offers then return to the contact card, and other offers go to the delivery address card.
 */
package app.ui

import android.view.View

internal class ContactStepAdvance(private val presenter: BuyContractPresenter) : Runnable {

    override fun run() {
        // Loading is switched on here, and this task never switches it off.
        BuyContractPresenter.getView(presenter).setLoading(true)
        BuyContractPresenter.getView(presenter).removeCard(BuyContractPresenter.getUpfrontPaymentCard(presenter) as View)
        BuyContractPresenter.clearUpfrontPaymentCard(presenter)
        // SIM-only offers skip the delivery address
        if (BuyContractPresenter.getTariffOfferType(presenter) == TariffOfferType.SIM_ONLY_OFFERS) {
            BuyContractPresenter.setCurrentStep(presenter, CheckoutStep.ENTER_CONTACT)
            val contactCard = BuyContractPresenter.getEnterContactCard(presenter)
            // Each branch ends by calling onCardCompleted on its card. A null card leaves only the
            // new step set.
            contactCard?.onCardCompleted()
            return
        }
        BuyContractPresenter.setCurrentStep(presenter, CheckoutStep.DELIVERY_ADDRESS)
        val deliveryCard = BuyContractPresenter.getDeliveryCard(presenter)
        deliveryCard?.onCardCompleted()
    }
}

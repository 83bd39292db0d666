/*
 * Goes back to contact entry: it sets loading and the step, hides the delivery card, then calls
 * onCardCompleted on the contact card.
 */
package app.ui

import android.view.View

internal class EnterContactStep(private val presenter: BuyContractPresenter) : Runnable {

    override fun run() {
        BuyContractPresenter.getView(presenter).setLoading(true)
        BuyContractPresenter.setCurrentStep(presenter, CheckoutStep.ENTER_CONTACT)
        // The presenter's delivery card reference is not cleared, unlike in the removal tasks.
        BuyContractPresenter.getView(presenter).hideCard(BuyContractPresenter.getDeliveryCard(presenter) as View, false)
        val contactCard = BuyContractPresenter.getEnterContactCard(presenter)
        contactCard?.onCardCompleted()
    }
}

/*
 * Returns to device customization. It hides the contact card without clearing its reference, then
 * calls onCardCompleted on the customize card.
 */
package app.ui

import android.view.View

internal class CustomizeDeviceStepRemoval(private val presenter: BuyContractPresenter) : Runnable {

    override fun run() {
        BuyContractPresenter.getView(presenter).setLoading(true)
        BuyContractPresenter.getView(presenter).hideCard(BuyContractPresenter.getEnterContactCard(presenter) as View, false)
        val customizeCard = BuyContractPresenter.getDeviceCustomizeCard(presenter)
        customizeCard?.onCardCompleted()
        // Here the step is set last, after the card has been notified.
        BuyContractPresenter.setCurrentStep(presenter, CheckoutStep.CUSTOMIZE_DEVICE)
    }
}

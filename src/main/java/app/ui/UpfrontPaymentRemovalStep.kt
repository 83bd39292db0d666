/*
 * Goes back from consents to the upfront payment method. The consents card is removed and cleared,
 * then the step is set and the upfront payment card gets onCardCompleted.
 */
package app.ui

import android.view.View

internal class UpfrontPaymentRemovalStep(private val presenter: BuyContractPresenter) : Runnable {

    override fun run() {
        // Loading turns on here, and this task never turns it off.
        BuyContractPresenter.getView(presenter).setLoading(true)
        BuyContractPresenter.getView(presenter).removeCard(BuyContractPresenter.getConsentsCard(presenter) as View)
        BuyContractPresenter.clearConsentsCard(presenter)
        BuyContractPresenter.setCurrentStep(presenter, CheckoutStep.UPFRONT_PAYMENT_METHOD)
        val upfrontPaymentCard = BuyContractPresenter.getUpfrontPaymentCard(presenter)
        upfrontPaymentCard?.onCardCompleted()
    }
}

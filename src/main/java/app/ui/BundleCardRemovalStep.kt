/*
 * Steps the checkout back to bundle selection. It removes the device customize card and clears its
 * reference, then either reuses the existing bundle card or builds a new one. It reaches presenter
 * state only through the presenter's static accessors.
 */
package app.ui

import android.view.View

internal class BundleCardRemovalStep(private val presenter: BuyContractPresenter) : Runnable {

    override fun run() {
        BuyContractPresenter.getView(presenter).setLoading(false)
        BuyContractPresenter.setCurrentStep(presenter, CheckoutStep.SELECT_BUNDLE)
        // A customize card must still be set, because a null value fails the non-null View cast.
        // It is dropped from the view before its reference is cleared.
        BuyContractPresenter.getView(presenter).removeCard(BuyContractPresenter.getDeviceCustomizeCard(presenter) as View)
        BuyContractPresenter.clearDeviceCustomizeCard(presenter)
        val bundleCard = BuyContractPresenter.getDeviceBundleCard(presenter)
        if (bundleCard != null) {
            // An existing bundle card is only told it is completed, not rebuilt.
            bundleCard.onCardCompleted()
            return
        }
        // No bundle card yet, so it is built now
        BuyContractPresenter.createDeviceBundleCard(presenter)
    }
}

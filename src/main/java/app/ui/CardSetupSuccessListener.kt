/*
 * Handles the result of the contact card's continue action. It stores the profile details, and on
 * success it shows edit mode and then leads either to the network error composer for SIM-only
 * offers or to the delivery address step. The delivery address card is built only once, from the
 * current order parameters, and wired back to the presenter. Later passes mark the existing card
 * completed instead.
 */
package app.ui

import android.view.View

internal class CardSetupSuccessListener(
    private val card: CmdContractView?,
    private val presenter: BuyContractPresenter
) : CmdContractView.ContinueActionSuccessListener {

    override fun onSuccess(success: Boolean) {
        val contactCard = BuyContractPresenter.getEnterContactCard(presenter)
        // The details are stored even when the action failed. A missing contact card stores null.
        BuyContractPresenter.setProfileDetailsHolder(presenter, contactCard?.getProfileDetails() as ProfileDetails?)
        if (success) {
            (presenter.mView as BuyContractContract.TariffChangeView).showEditMode()
            presenter.cmdCard?.onCardReady()
            // SIM-only offers have no delivery address step
            if (presenter.offerType == TariffOfferType.SIM_ONLY_OFFERS) {
                presenter.createNetworkErrorComposer()
                return
            }
            // The step is set before the delivery card is built or reused.
            presenter.moveToStep(CheckoutStep.DELIVERY_ADDRESS, false)
            if (presenter.deliveryAddressCard == null) {
                val router = presenter.mRouter as BuyContractContract.TariffChangeInteractor
                // The new card starts from the order request built now and the presenter's current
                // order id.
                val orderRequest = presenter.buildOrderParams()
                presenter.clearDeliveryAddressCard()
                presenter.deliveryAddressCard = router.createAutoCompleteDeliveryAddressFragment(orderRequest, presenter.orderId)
                val deliveryAddressCard = presenter.deliveryAddressCard
                if (deliveryAddressCard != null) {
                    // Continue enabling, card events, primary button loading and success all route
                    // back to the presenter. On success, ProfileSuccessListener creates the
                    // customize device card.
                    deliveryAddressCard.setOnContinueBtnEnabledStateChangeListener(ContinueEnabledListenerAlt(presenter))
                    deliveryAddressCard.setOnCmdCardListener(presenter)
                    deliveryAddressCard.setOnContinueActionSuccessListener(ProfileSuccessListener(presenter))
                    deliveryAddressCard.setOnContinueBtnLoadingStateChangeListener(PrimaryButtonLoadingListenerAlt(presenter))
                }
                // This call sits outside the null check, and the safe call skips it when creation
                // returned null.
                presenter.deliveryAddressCard?.setOnLogEventsListener(BuyContractLogListener(presenter))
            } else {
                presenter.deliveryAddressCard?.onCardCompleted()
            }
            (presenter.mView as BuyContractContract.TariffChangeView).addCard(presenter.deliveryAddressCard as View, !presenter.isEditMode)
            presenter.isEditMode = true
        }
    }
}

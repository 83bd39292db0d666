package app.ui

import android.view.View
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile

/**
 * Groups the contracts of the buy contract (contract prolongation) screen.
 */
class BuyContractContract {

    /**
     * The host screen that stacks one card per checkout step.
     */
    interface TariffChangeView {
        /**
         * Follows the continue button of the current card.
         */
        fun setEnabled(enabled: Boolean)

        /** Shows or hides the screen's progress while a step's card is (re)opened. */
        fun setLoading(loading: Boolean)

        /** Shows the primary (continue) button's progress. */
        fun showPrimaryLoading()

        /** Adds a step's card below the others; [scroll] brings it into view. */
        fun addCard(card: View, scroll: Boolean)

        /** Takes a card off the screen (a null card is ignored). */
        fun removeCard(card: View?)

        /** Hides a card, keeping it for a later step (shown again when [visible]). */
        fun hideCard(card: View?, visible: Boolean)

        /** The cards done so far can be changed from now on. */
        fun showEditMode()

        /** A step's call failed: the screen says so, the step stays. */
        fun showError()
    }

    /**
     * The router of the screen: the step cards it builds and the screens it opens.
     */
    interface TariffChangeInteractor {
        fun showMessage(id: String?, type: String?, enabled: Boolean, title: String?, subtitle: String?)

        fun createTariffPlanCard(
            id: String?, type: String?, name: String?, title: String?, subtitle: String?, enabled: Boolean,
            label: String?, selected: Boolean?, config: TariffPlanConfig?, editable: Boolean, visible: Boolean
        ): CmdContractView?

        fun createPaymentPeriodCard(
            offer: ProductOffer?, periodConfig: PaymentPeriodConfig?, id: String?, type: String?, name: String?,
            title: String?, subtitle: String?, label: String?, enabled: Boolean, editable: Boolean
        ): CmdContractView?

        fun createDeviceCustomizeCard(
            tariffOption: TariffOption?, id: String?, type: String?, name: String?, title: String?, subtitle: String?,
            label: String?, description: String?, enabled: Boolean, editable: Boolean, visible: Boolean
        ): CmdContractView?

        fun createDeviceBundleCard(
            tariffOption: TariffOption?, id: String?, type: String?, title: String?, subtitle: String?,
            enabled: Boolean, editable: Boolean
        ): CmdContractView?

        fun createIdentityCard(asset: IManageableAsset?): CmdContractView?

        fun createConsentsCard(id: String?, type: String?): CmdContractView?

        fun createAutoCompleteDeliveryAddressFragment(orderRequest: OrderRequest?, orderId: String?): CmdContractView?

        fun createEnterContactCard(
            id: String?, tariffOption: TariffOption?, enabled: Boolean, profile: IProfile?, type: String?,
            title: String?, subtitle: String?, editable: Boolean, label: String?
        ): CmdContractView?

        fun createUpfrontPaymentCard(id: String?, enabled: Boolean): CmdContractView?

        fun openServiceScreen()

        fun openLink(url: String?)

        fun openWithParams(changeRequest: ChangeRequest?, orderRequest: OrderRequest?)

        fun openDetails(id: String?, type: String?)
    }

    /**
     * The presenter the contract card screen's view hands out.
     */
    interface CmdContractPresenter {
        fun onContinueClicked()
    }
}

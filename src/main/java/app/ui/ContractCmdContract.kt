package app.ui

/**
 * Groups the presenter, view, host view and router interfaces for the contract card screen.
 */
class ContractCmdContract {

    interface Presenter : PasscodeScreenView {
        fun onContinueClicked()

        fun onStart()

        fun setLoading(loading: Boolean)

        fun showError()

        fun isLoading(): Boolean

        fun onTariffOptionClicked(tariffOption: TariffOption?)

        fun onOfferSelected(offer: ContractOffer?)
    }

    interface PresenterView : BaseView<Presenter> {
        /**
         * Returns BuyContractContract's presenter type, not this contract's Presenter.
         */
        fun getPresenter(): BuyContractContract.CmdContractPresenter

        fun setEnabled(enabled: Boolean)

        fun setPrimaryButtonLoading(loading: Boolean)

        fun hideContent()

        fun addCard(type: ContractOffer.Type)

        /** The price footer: shown or not, its summary, empty state and loading. */
        fun showFooter(show: Boolean)

        fun showSummary(summary: String?)

        fun showEmpty()

        fun showLoading(loading: Boolean)

        /** The card of the current step, whose selection the footer's details clear. */
        fun tariffChangeView(): AutoSelectView?
    }

    interface HostView : BaseScreen<Presenter>

    interface Router : NavigationRouter {
        fun openBottomSheet(tariffOption: TariffOption?)
    }
}

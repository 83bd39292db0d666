package app.ui

/**
 * Groups the presenter, view, host view and router interfaces for the contract card screen.
 */
class ContractCmdContract {

    interface Presenter : BasePresenter {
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
    }

    interface HostView : BaseScreen<Presenter>

    interface Router : BaseInteractor {
        fun openBottomSheet(tariffOption: TariffOption?)
    }
}

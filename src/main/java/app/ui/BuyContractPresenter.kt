package app.ui

/**
 * Presenter of the buy contract screen. The listeners it hands to the step cards reach the host
 * view through [getView].
 */
class BuyContractPresenter(view: BuyContractContract.TariffChangeView) :
    BasePresenter3<BuyContractContract.TariffChangeView, NavigationRouter, BaseInteractor<*>>(view), PasscodeScreenView {

    companion object {
        @JvmStatic
        fun getView(presenter: BuyContractPresenter): BuyContractContract.TariffChangeView = presenter.mView
    }
}

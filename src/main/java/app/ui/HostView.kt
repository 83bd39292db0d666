package app.ui

/**
 * The presenter of the prolongation's price footer, as the price breakdown reaches it: the option
 * in the cart, the breakdown's loading, value and empty state, and the footer's tap.
 */
interface HostView {

    val isLoading: Boolean

    fun onDataLoaded(tariffOption: TariffOption)

    fun onFooterClicked()

    fun showLoading(loading: Boolean)

    fun showError()

    fun getErrorMessage(throwable: Throwable): String?

    fun onPriceBreakdownChanged(priceBreakdown: PriceBreakdown?)

    fun showEmpty()
}

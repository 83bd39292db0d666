/*
 * Forwards a card's loading state to the primary button; the view must be an ICmdHostView.
 */
package app.ui

internal class PrimaryButtonLoadingListener(private val presenter: BuyContractPresenter) :
    AutoSelectView.ContinueLoadingListener {

    override fun onLoadingChanged(loading: Boolean) {
        (BuyContractPresenter.getView(presenter) as ICmdHostView).setPrimaryButtonLoadingStatus(loading)
    }
}

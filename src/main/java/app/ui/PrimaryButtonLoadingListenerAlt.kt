/*
 * Relays loading changes to the primary button of the delivery address card. The cast needs an
 * ICmdHostView.
 */
package app.ui

internal class PrimaryButtonLoadingListenerAlt(private val presenter: BuyContractPresenter) :
    AutoSelectView.ContinueLoadingListener {

    override fun onLoadingChanged(loading: Boolean) {
        (BuyContractPresenter.getView(presenter) as ICmdHostView).setPrimaryButtonLoadingStatus(loading)
    }
}

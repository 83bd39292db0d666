/*
 * Passes continue-enabled changes to the presenter's view; attached to the delivery address card.
 */
package app.ui

internal class ContinueEnabledListenerAlt(private val presenter: BuyContractPresenter) :
    AutoSelectView.ContinueEnabledListener {

    override fun onEnabledChanged(enabled: Boolean) {
        BuyContractPresenter.getView(presenter).setEnabled(enabled)
    }
}

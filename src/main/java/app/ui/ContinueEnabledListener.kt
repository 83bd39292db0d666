/*
 * Mirrors a card's continue-enabled state onto the presenter's view.
 */
package app.ui

internal class ContinueEnabledListener(private val presenter: BuyContractPresenter) :
    AutoSelectView.ContinueEnabledListener {

    override fun onEnabledChanged(enabled: Boolean) {
        BuyContractPresenter.getView(presenter).setEnabled(enabled)
    }
}

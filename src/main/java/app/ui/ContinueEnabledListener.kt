package app.ui

internal class ContinueEnabledListener(private val presenter: BuyContractPresenter) :
    ContinueButtonCard.ContinueEnabledStateListener {

    /**
     * Mirrors the continue button's enabled state onto the whole view.
     */
    override fun onEnabledChanged(enabled: Boolean) {
        BuyContractPresenter.getView(presenter).setEnabled(enabled)
    }
}

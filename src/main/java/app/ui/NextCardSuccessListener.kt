/*
 * Asks the presenter to create the next card once a continue action succeeds; failure does
 * nothing.
 */
package app.ui

internal class NextCardSuccessListener(private val presenter: BuyContractPresenter) :
    CmdContractView.ContinueActionSuccessListener {

    override fun onSuccess(success: Boolean) {
        if (success) {
            BuyContractPresenter.createNextCard(presenter)
        }
    }
}

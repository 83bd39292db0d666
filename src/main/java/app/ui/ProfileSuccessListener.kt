/*
 * After the delivery address card's continue succeeds, creates the customize device card; a failed
 * result is ignored.
 */
package app.ui

internal class ProfileSuccessListener(private val presenter: BuyContractPresenter) :
    CmdContractView.ContinueActionSuccessListener {

    override fun onSuccess(success: Boolean) {
        if (success) {
            BuyContractPresenter.createCustomizeDeviceCard(presenter)
        }
    }
}

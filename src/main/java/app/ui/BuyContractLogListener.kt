/*
 * Passes log events from a contract card to the presenter's cart-aware step tracking.
 */
package app.ui

import java.util.HashMap

internal class BuyContractLogListener(private val presenter: BuyContractPresenter) : CmdContractView.LogEventsListener {

    override fun onLogEvent(action: String, tariffOption: TariffOption?, params: HashMap<String, Any>?, addLastStep: Boolean) {
        // The order changes here: addLastStep moves ahead of params and tariffOption.
        BuyContractPresenter.trackStepWithCart(presenter, action, addLastStep, params, tariffOption)
    }
}

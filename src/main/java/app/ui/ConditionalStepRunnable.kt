/*
 * Leaves the tariff plan step for a step and card that the caller picks. Both sit in shared
 * references, so the caller can still change them after creating the task.
 */
package app.ui

import android.view.View
import kotlin.jvm.internal.Ref

internal class ConditionalStepRunnable(
    private val presenter: BuyContractPresenter,
    private val step: Ref.ObjectRef<CheckoutStep>,
    private val card: Ref.ObjectRef<CmdContractView?>
) : Runnable {

    // Step and card are read when the task runs, not when it is created
    override fun run() {
        BuyContractPresenter.getView(presenter).setLoading(false)
        BuyContractPresenter.setCurrentStep(presenter, step.element)
        // The tariff plan card must still be set for the cast. Its reference is cleared only after
        // the view drops it.
        BuyContractPresenter.getView(presenter).removeCard(BuyContractPresenter.getTariffPlanCard(presenter) as View)
        BuyContractPresenter.clearTariffPlanCard(presenter)
        val cmdContractView = card.element
        // With a null target card, only the step changes.
        cmdContractView?.onCardCompleted()
    }
}

/*
 * Pairs the card's View, which supplies the contract, offer and device ids and renders the plan
 * rows, with the Presenter that the view drives through its lifecycle, retry, loading and
 * selection callbacks.
 */
package app.ui

import android.content.Context

/**
 * The device bundle card of the contract prolongation: the offers (plans with or without a device)
 * listed for a contract.
 */
class DeviceBundleContract {

    interface View : CmdContractView, EmailEntryView {
        fun setPresenter(presenter: Presenter?)

        fun getTariffId(): String?

        fun getDeviceId(): String?

        fun getOfferId(): String?

        fun getContractId(): String?

        fun getBundleId(): String?

        fun hasDevice(): Boolean

        fun getVariantId(): String?

        fun getDeviceDetail(): BundleInfo?

        fun isPrepaid(): Boolean?

        fun isLoadingHidden(): Boolean

        fun isReady(): Boolean

        fun getViewContext(): Context

        /**
         * Takes the rows the presenter builds: one per listed offer, plus the bundle action row
         * when it is shown.
         */
        fun showPlanItems(cartItems: ArrayList<CardItem<*>>)

        fun getEmptyState(): Any?

        fun updateLoadingVisibility()

        fun onDetach()

        fun onRetryClicked()
    }

    interface Presenter {
        fun bindToLifecycle(lifecycle: io.reactivex.Observable<LifecycleStep>)

        fun retry()

        fun onLoadingShown()

        /**
         * planId is matched against the offers' productId; DeviceBundlePresenter ignores an id
         * with no match.
         */
        fun onPlanSelected(planId: String?)

        fun onBundleActionClicked()
    }
}

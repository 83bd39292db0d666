/*
 * Defines the subscription bills screen. The interactor loads paid bills for the presenter's title
 * and passes them through the presenter's loadBills transformer. The presenter then builds card
 * items for the view and routes bill clicks by bill id.
 */
package app.ui

import com.meldalio.oneapp.billing.data.entity.bill.PaidBill
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService

class SubscriptionBillsContract {
    interface SubscriptionBillsInteractor : BaseInteractor<SubscriptionBillsPresenter>

    interface SubscriptionBillsView : PresentableView<SubscriptionBillsPresenter> {

        fun finish()

        fun showItems(items: ArrayList<CardItem<*>>)

        fun setLoading(loading: Boolean)

        /**
         * When this returns null, the presenter closes the screen instead of listing bills.
         */
        fun getService(): IService?

        fun getTitle(): String
    }

    interface SubscriptionBillsPresenter : PasscodeScreenView {

        fun getTitle(): String?

        fun loadBills(): TypeTransformer<List<PaidBill>>

        fun onBillsLoaded(bills: List<PaidBill>?)

        fun createAnalyticsEvent(): AnalyticsEvent?

        fun onBillClicked(bill: PaidBill)
    }

    interface SubscriptionBillsRouter : NavigationRouter {
        fun openBillDetail(billId: String)
    }
}

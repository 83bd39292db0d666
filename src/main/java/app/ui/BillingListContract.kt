/*
 * Declares the contract of the billing list screen: View2 renders filters, bills and messages,
 * Interactor loads data, Presenter sits between them, and Router opens payment. The interactor
 * chooses between loading the accounts and loading one account's bills by the presenter's
 * accountId, and it reports results back through the presenter.
 */
package app.ui

import android.content.Context
import android.view.View
import com.meldalio.oneapp.billing.data.entity.BillingAccountsAndAmount
import com.meldalio.oneapp.billing.data.entity.bill.PaidBill
import com.meldalio.oneapp.core.utils.Pair

class BillingListContract {

    interface View2 : PresentableView<Presenter> {

        val accountId: String?

        val searchText: String

        fun setRefreshing(refreshing: Boolean)

        fun showFilters(filters: List<Pair<String, String>>)

        fun showLoading()

        fun showBills(bills: List<CardItem<PaidBill>>)

        fun showMessage(actions: List<PaidBill>, text: CharSequence, icon: Int)

        fun setEmptyVisible(visible: Boolean)

    }

    interface Interactor : BaseInteractor<Presenter> {
        fun selectAccount(filterId: String)

        fun loadBillsFor(filterId: String)
    }

    interface Presenter : PasscodeScreenView {

        /**
         * When null, the interactor loads the accounts; when set, it loads that account's bills.
         */
        val accountId: String?

        fun createView(context: Context): View

        fun showAccounts(billAccounts: List<BillingAccountsAndAmount?>?)

        fun showBills(bills: MutableList<PaidBill>?)

        fun isEmpty(): Boolean

        fun setRefreshing(refreshing: Boolean)

        fun openBillDetails(billId: String)

        fun openBill(bill: PaidBill)

        /**
         * The interactor passes false while accounts load and true while an account's bills load.
         */
        fun setLoading(forAccount: Boolean)

        /**
         * The customer pulled to refresh: the accounts or the account's bills are loaded again.
         */
        fun onRefresh()

    }

    interface Router : NavigationRouter {
        fun openPayment(billId: String, accountId: String, amount: String)
    }
}

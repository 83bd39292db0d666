/*
 * Drives the paid bills history screen. The interactor delivers accounts and bills, and this class
 * turns them into filters, bill cards and a chart. A loading state is kept and pushed to the
 * status notifier after each change. The notifier holds this presenter only between onStart and
 * onStop. Taps and refreshes go back to the router or the interactor.
 */
package app.ui

import android.content.Context
import android.view.View
import com.meldalio.oneapp.billing.components.billshistory.elements.PaidBillListItemView
import com.meldalio.oneapp.billing.data.entity.BillingAccountsAndAmount
import com.meldalio.oneapp.billing.data.entity.bill.PaidBill
import com.meldalio.oneapp.billinginterface.cms.IBillingSettings
import com.meldalio.oneapp.core.api.exception.RetrofitException
import com.meldalio.oneapp.core.utils.Pair
import org.joda.time.DateTime

class PaidBillsListPresenter(
    view: BillingListContract.View2,
    router: BillingListContract.Router,
    interactor: BillingListContract.Interactor,
    private val statusNotifier: BillsStatusNotifier,
    private val billsHelper: DateFormatUtil,
    private val languageService: Translator,
    private val settings: IBillingSettings
) : BasePresenter3<BillingListContract.View2, BillingListContract.Router, BillingListContract.Interactor>(view, router, interactor),
        BillingListContract.Presenter, BillsHistoryContract {
    /**
     * Read by the notifier through getLoadingState. It starts as LOADING and becomes DONE once
     * accounts come back empty or bills arrive.
     */
    private var loadingState = BillsHistoryContract.LoadingState.LOADING
    private var accounts: List<BillingAccountsAndAmount?>? = ArrayList()

    override fun isEmpty() = settings.isEnableAllBillsGroupByBillingAccount

    /**
     * The interactor is initialised once per creation, which starts the data flow that leads to
     * showAccounts and showBills.
     */
    override fun onCreate() {
        super.onCreate()
        mInteractor.init()
    }

    override fun onStart() {
        super.onStart()
        // Pairs with unregister in onStop, so the notifier does not keep this presenter after the
        // screen stops.
        statusNotifier.register(this)
    }

    override fun onStop() {
        super.onStop()
        statusNotifier.unregister(this)
    }

    override fun setLoading(loading: Boolean) {
        // The state becomes LOADING whatever the argument is, and only the view's refresh
        // indicator follows the argument.
        loadingState = BillsHistoryContract.LoadingState.LOADING
        statusNotifier.update()
        mView.setRefreshing(loading)
    }

    override fun setRefreshing(refreshing: Boolean) {
        // The argument controls only the empty view, and the state always becomes DONE.
        mView.setEmptyVisible(refreshing)
        loadingState = BillsHistoryContract.LoadingState.DONE
        statusNotifier.update()
    }

    /**
     * A null or empty list shows the empty view and finishes loading. Otherwise, only accounts
     * with a non-empty id and name become filters.
     */
    override fun showAccounts(list: List<BillingAccountsAndAmount?>?) {
        if (!list.isNullOrEmpty()) {
            accounts = list
            val filters = mutableListOf<Pair<String, String>>()

            list.forEach {
                if (it != null && !it.id.isNullOrEmpty() && !it.name.isNullOrEmpty()) {
                    filters.add(Pair(it.id, it.name))
                }
            }

            mView.showFilters(filters)

            // Bills are loaded only for the first account. If it is null or has no id, nothing is
            // requested and the state stays as it was.
            val accountId = list[0]?.id
            if (!accountId.isNullOrEmpty()) {
                mInteractor.loadBillsFor(accountId)
            }
        } else {
            mView.setEmptyVisible(true)
            loadingState = BillsHistoryContract.LoadingState.DONE
            statusNotifier.update()
        }
    }

    /**
     * Bills without a date are dropped. The rest are kept only if they fall after the threshold:
     * with 6 months, that is midnight on the first of the month five months back. A bill dated
     * exactly at that instant is excluded because isAfter is strict.
     */
    override fun showBills(list: MutableList<PaidBill>?) {
        if (!list.isNullOrEmpty()) {
            val recentBills = mutableListOf<PaidBill>()

            // Filter out bills that is older than allowed for chart
            val dayOfThreshold = DateTime(DateTime().year, DateTime().monthOfYear, 1, 0, 0).minusMonths(settings.numberOfMonthsInBillStatistics - 1)

            list.forEach {
                if (!it.billDate.isNullOrEmpty() && DateTime(it.billDate).isAfter(dayOfThreshold)) {
                    recentBills.add(it)
                }
            }

            // Newest first. Each comparison parses both dates again.
            recentBills.sortWith(kotlin.Comparator { bill1, bill2 ->
                DateTime(bill2.billDate).compareTo(DateTime(bill1.billDate))
            })

            showBillItems(recentBills)
            showGraph(recentBills)
        } else {
            // An empty or null list still draws the chart, with no bills and the no-data message.
            mView.showLoading()
            showGraph(mutableListOf())
        }
        // Both branches end with DONE, so the notifier always sees the finished state after bills
        // arrive.
        loadingState = BillsHistoryContract.LoadingState.DONE
        statusNotifier.update()
    }

    private fun showBillItems(list: List<PaidBill>) {
        val cards = mutableListOf<CardItem<PaidBill>>()

        list.forEach {
            cards.add(PaidBillItem(it))
        }

        mView.showBills(cards)
    }

    private fun showGraph(list: List<PaidBill>) {
        mView.showMessage(list, languageService.getTranslationString(AppResources.StringIds.graph_no_data_message), settings.numberOfMonthsInBillStatistics)
    }

    override fun createView(context: Context): View {
        val accountId = mView.accountId

        // The first flag is true only when the view has no account id, null or empty.
        return if (accountId.isNullOrEmpty()) {
            PaidBillListItemView(context, true, true)
        } else {
            PaidBillListItemView(context, false, true)
        }
    }

    override fun openBill(bill: PaidBill) {
        val accountId = mView.accountId
        val billDate = mView.searchText

        // A null account id becomes an empty string, and the view's search text is passed as the
        // third argument.
        mRouter.openPayment(accountId.orEmpty(), billDate, bill.id)
    }

    override fun onRefresh() {
        mInteractor.refresh()
    }

    override fun getLoadingState(): BillsHistoryContract.LoadingState {
        return loadingState
    }

    override fun openBillDetails(accountId: String) {
        mInteractor.selectAccount(accountId)
    }

    override val accountId: String?
        get() = mView.accountId

    /**
     * Returns null for anything but a RetrofitException that carries an error, and returns an
     * empty string when that error's message is null or empty.
     */
    override fun getErrorMessage(e: Throwable?): String? {
        var r: String? = null

        if (e is RetrofitException) {
            val e2 = e.error

            if (e2 != null) {
                r = if (e2.message.isNullOrEmpty()) {
                    ""
                } else {
                    e2.message
                }
            }
        }

        return r
    }
}

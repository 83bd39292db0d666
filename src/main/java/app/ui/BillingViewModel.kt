/*
 * Holds the billing card's state: the UnpaidBillsView setters store the status, bill data, title,
 * count and loaded flag, and the getters read them back.
 */
package app.ui

import com.meldalio.oneapp.billing.data.entity.bill.UnpaidBillsSummary

class BillingViewModel : UnpaidBillsView, BindableModel {
    private var billList: BalanceData? = null
    /**
     * Starts at 0, not null, and is replaced only through setCount.
     */
    internal var billingCount: Int? = 0
    internal var billingCost: UnpaidBillsSummary? = null
    internal var title: String? = null
    var status: BillsScreenState = BillsScreenState.LOADING
    @JvmField
    var isLoaded: Boolean = false

    override fun getHeader(): BalanceData? {
        return billList
    }

    override fun setBillList(balanceData: BalanceData?) {
        // A summary is also kept in billingCost, and other data leaves billingCost as it was.
        // billList, in contrast, is always replaced, even by null.
        if (balanceData is UnpaidBillsSummary) {
            billingCost = balanceData
        }
        this.billList = balanceData
    }

    override fun setScreenState(screenState: BillsScreenState) {
        this.status = screenState
    }

    override fun setTitle(title: String?) {
        this.title = title
    }

    override fun getCount(): Int? {
        return billingCount
    }

    override fun setCount(integer: Int?) {
        billingCount = integer
    }

    override fun setLoaded(isLoaded: Boolean) {
        this.isLoaded = isLoaded
    }

}

/*
 * Setters and getters for the unpaid-bills screen: count, balance data, title, BillsScreenState
 * and loaded flag.
 */
package app.ui

interface UnpaidBillsView {
    fun getCount(): Int?
    fun setCount(value: Int?)
    fun setBillList(balance: BalanceData?)
    fun getHeader(): BalanceData?
    fun setTitle(title: String?)
    fun setScreenState(state: BillsScreenState)
    fun setLoaded(isLoaded: Boolean)

}
